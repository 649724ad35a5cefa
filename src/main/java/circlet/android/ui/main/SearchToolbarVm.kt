/*
 * Holds the search toolbar's state in two observable properties: whether search is shown and its
 * query text. Text changes are ignored while search is hidden.
 */
package circlet.android.ui.main

import libraries.klogging.KLogging
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

class SearchToolbarVm {
    companion object : KLogging()

    val text: MutableProperty<String> = mutableProperty("")
    val shown: MutableProperty<Boolean> = mutableProperty(false)

    fun onQueryTextChange(s: String) {
        val visible = shown.value
        logger.info { "onQueryTextChange $s $visible" }
        if (visible) {
            text.value = s;
        }
    }

    fun focus() {
        logger.info { "focus" }
        shown.value = true;
    }

    fun onSearchClose() {
        logger.info { "onSearchClose" }
        // The query is cleared before search is hidden, so observers see the empty text while
        // shown is still true.
        text.value = "";
        shown.value = false;
    }
}
