/*
 * Enumerates import sources, each paired with a description string.
 */
package circlet.common.import_

enum class ImportSource(val description: String) {
    CIRCLET("Circlet")
}
