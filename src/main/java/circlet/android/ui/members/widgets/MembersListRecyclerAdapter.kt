/*
 * Feeds the members list into one sourced adapter as a composite source: member rows first, then a
 * single loading row. setMembers replaces the rows, can update the loading row, and subscribes to
 * each member's presence so that a status change redraws only that row. Both click listeners are
 * read when a click happens, so they can be assigned after construction.
 */
package circlet.android.ui.members.widgets

import circlet.android.domain.teamdir.MemberProfileViewModel
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemMode
import circlet.android.runtime.widgets.recycler.XARecyclerLoadingItemSource
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerCompositeSource
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerListSource
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerSourcedAdapter
import libraries.coroutines.extra.Lifetime
import runtime.reactive.SequentialLifetimes

class MembersListRecyclerAdapter(private val lifetime: Lifetime,
                                 private val picturesLoader: ProfilePicturesLoader) {

    private val membersLifetimes = SequentialLifetimes(lifetime)
    /**
     * The lambda reads memberClickListener on each click, so a later assignment takes effect.
     */
    private val membersList = XARecyclerListSource(MembersListItemViewType(picturesLoader) { memberClickListener?.invoke(it) })
    private val loadingItem = XARecyclerLoadingItemSource()
    private val composite = XARecyclerCompositeSource(membersList, loadingItem)
    val adapter = XARecyclerSourcedAdapter(lifetime).apply { resetSource(composite) }

    var loadingItemClickListener: (() -> Unit)? = null
    var memberClickListener: ((String) -> Unit)? = null

    fun setMembers(newMembers: List<MemberProfileViewModel>, loadingMode: RecyclerLoadingItemMode? = null) {
        // Each call takes the next lifetime in the sequence, and the presence subscriptions below
        // are bound to it rather than to the adapter's whole lifetime.
        val lifetime = membersLifetimes.next()

        membersList.items = newMembers
        // A null mode leaves the loading row as it was.
        loadingMode?.let { resetLoadingItemMode(it) }

        // For example, a presence change for the member at index 2 calls notifyMessageChanged(2).
        newMembers.forEachIndexed { i, member ->
            member.presence.forEach(lifetime) { notifyMessageChanged(i) }
        }
    }

    private fun notifyMessageChanged(messageIndex: Int) {
        // The index within membersList is mapped to the row's position in the composite adapter.
        val globalPosition = composite.globalPosition(membersList, messageIndex)
        adapter.notifyItemChanged(globalPosition)
    }

    fun resetLoadingItemMode(mode: RecyclerLoadingItemMode) {
        // The listener is looked up when the loading row is clicked, not when the mode is set.
        loadingItem.set(mode) { loadingItemClickListener?.invoke() }
    }
}
