/*
 * One side of a diff: an Empty side has a null path, and a NonEmpty side has a non-null one.
 */
package circlet.client.api

sealed class DiffSide(val revision: String, open val path: String?) {

    class Empty(revision: String) : DiffSide(revision, null)

    class NonEmpty(
        revision: String,
        override val path: String
    ) : DiffSide(revision, path)
}
