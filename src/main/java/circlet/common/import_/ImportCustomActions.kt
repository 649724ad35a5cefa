/*
 * Lists optional import actions, each with a human-readable description.
 */
package circlet.common.import_

enum class ImportCustomActions(val description: String) {
    IMPORT_INTERNAL_PHONES("Import internal phones only for existing users")
}
