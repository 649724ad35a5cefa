/*
 * States of the loading row; visible tells whether the row takes an adapter position.
 */
package circlet.android.runtime.widgets.recycler

enum class RecyclerLoadingItemMode(val visible: Boolean) {
    Hidden(false),
    LoadMore(true),
    Loading(true),
    Error(true)
}
