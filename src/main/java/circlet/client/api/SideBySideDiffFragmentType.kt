/*
 * The kinds a side-by-side diff fragment can have: unchanged, modified or conflict.
 */
package circlet.client.api

enum class SideBySideDiffFragmentType {
    UNCHANGED,
    MODIFIED,
    CONFLICT
}
