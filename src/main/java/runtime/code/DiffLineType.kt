/*
 * Lists the kinds of line a diff can show, including the old and new sides of a conflict.
 */
package runtime.code

enum class DiffLineType {
    ADDED,
    DELETED,
    MODIFIED,

    CONFLICT_OLD,
    CONFLICT_NEW
}
