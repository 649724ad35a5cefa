/*
 * Classifies a move between two loading modes by comparing only their visibility flags.
 */
package circlet.android.runtime.widgets.recycler

enum class RecyclerLoadingItemChange {
    Updated,
    Inserted,
    Removed;

    companion object {
        fun calculate(old: RecyclerLoadingItemMode, new: RecyclerLoadingItemMode): RecyclerLoadingItemChange {
            return when {
                // Equal visibility, e.g. Loading to Error, keeps the row in place and only redraws
                // its content.
                old.visible == new.visible ->
                    RecyclerLoadingItemChange.Updated

                // Hidden to any visible mode adds the row; the reverse case below removes it.
                !old.visible && new.visible ->
                    RecyclerLoadingItemChange.Inserted

                old.visible && !new.visible ->
                    RecyclerLoadingItemChange.Removed

                else -> error("Boolean logic at risk.")
            }
        }
    }
}
