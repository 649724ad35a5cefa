/*
 * Binds a loading mode to a RecyclerLoadingItemView. Assigning view rewires the view's click
 * handler and refreshes its text, while display changes the mode and the click callback together.
 */
package circlet.android.runtime.widgets.recycler

import com.jetbrains.circlet.R

class RecyclerLoadingItemPresenter {

    var view: RecyclerLoadingItemView? = null
        set(value) {
            // The old view's listener is cleared so it no longer calls back into this presenter.
            field?.setOnClickListener(null)
            field = value
            value?.setOnClickListener {
                when (mode) {
                    // Clicks reach the callback only in LoadMore or Error; clicks in Loading and
                    // Hidden are ignored.
                    RecyclerLoadingItemMode.LoadMore, RecyclerLoadingItemMode.Error -> clickListener?.invoke()
                    else -> {}
                }
            }
            update()
        }

    private var mode: RecyclerLoadingItemMode = RecyclerLoadingItemMode.Hidden
    private var clickListener: (() -> Unit)? = null

    private fun setMode(value: RecyclerLoadingItemMode) {
        mode = value
        update()
    }

    private fun update() {
        view?.let {
            val format = when (mode) {
                // Hidden still writes a placeholder string rather than clearing the text.
                RecyclerLoadingItemMode.Hidden -> R.string.app_debug_placeholder
                RecyclerLoadingItemMode.LoadMore -> R.string.widget_loading_recycler_item_state_load_more
                RecyclerLoadingItemMode.Loading -> R.string.widget_loading_recycler_item_state_loading
                RecyclerLoadingItemMode.Error -> R.string.widget_loading_recycler_item_state_error
            }

            it.text = it.context.getString(format)
        }
    }

    fun display(newMode: RecyclerLoadingItemMode, newClickListener: (() -> Unit)? = null) {
        // The mode and text are updated before the listener is stored. The click handler reads
        // clickListener when the click happens, so it uses the latest callback.
        setMode(newMode)
        clickListener = newClickListener
    }
}
