/*
 * The state of a line: unchanged, deleted or modified.
 */
package circlet.client.api

enum class InterpolatedLineState {
        Normal,
        Deleted,
        Modified
}
