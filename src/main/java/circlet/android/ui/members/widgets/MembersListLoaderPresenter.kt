/*
 * Connects a RecyclerView to a batched member loader for as long as the given lifetime lasts.
 * Construction installs the layout manager, divider, adapter and scroll listener, registers as the
 * loader's listener, shows any data already loaded, and asks for the first batch if there is none.
 * Loader callbacks push the whole data list or a loading-row mode into the adapter. Scrolling to
 * the end, or clicking the loading row, requests more data. When the lifetime ends, all of this
 * wiring is undone.
 */
package circlet.android.ui.members.widgets

import android.os.Parcelable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circlet.android.domain.teamdir.MemberProfileViewModel
import circlet.android.runtime.BatchedDataLoader
import circlet.android.runtime.loadingItemMode
import circlet.android.runtime.widgets.recycler.RecyclerLastItemScrollListener
import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemMode
import circlet.android.runtime.widgets.recycler.recyclerDividerDecoration
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime

class MembersListLoaderPresenter(private val lifetime: Lifetime,
                                 picturesLoader: ProfilePicturesLoader,
                                 private val membersLoader: BatchedDataLoader<MemberProfileViewModel>,
                                 private val recyclerView: RecyclerView) {

    private val adapter = MembersListRecyclerAdapter(lifetime, picturesLoader)
    private val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
    private val loaderListener: BatchedDataLoader.Listener
    /**
     * Scroll-triggered loading goes through startLoadIfAble, so it obeys the LoadMore check.
     */
    private val lastItemScrollListener = RecyclerLastItemScrollListener(true, ::startLoadIfAble)

    /**
     * The value is forwarded to the adapter, which reads it at click time, so it can be set after
     * rows exist.
     */
    var memberClickListener: ((String) -> Unit)? = null
        set(value) {
            field = value
            adapter.memberClickListener = value
        }

    init {
        // A click on the loading row calls loadNextBatch directly, so it requests a batch in any
        // mode. For example, in Error mode startLoadIfAble would do nothing.
        adapter.loadingItemClickListener = { membersLoader.loadNextBatch() }

        val decoration = recyclerView.run { recyclerDividerDecoration(context, R.drawable.members_list_divider) }

        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter.adapter
        recyclerView.addOnScrollListener(lastItemScrollListener)
        // Teardown detaches the scroll listener, adapter, decoration and layout manager, so the
        // RecyclerView keeps no references to this presenter.
        lifetime.add {
            recyclerView.removeOnScrollListener(lastItemScrollListener)
            recyclerView.adapter = null
            recyclerView.removeItemDecoration(decoration)
            recyclerView.layoutManager = null
        }

        loaderListener = object : BatchedDataLoader.Listener {

            // Only the loading row changes; the member rows stay as they are.
            override fun onStartedLoading() {
                adapter.resetLoadingItemMode(RecyclerLoadingItemMode.Loading)
            }

            // A reload replaces the whole list together with the loader's current loading mode.
            override fun onDataSetReloaded() {
                adapter.setMembers(membersLoader.data, membersLoader.loadingItemMode)
            }

            // The offset and count are ignored; the adapter receives the full data list again.
            override fun onDataInserted(offset: Int, count: Int) {
                adapter.setMembers(membersLoader.data, membersLoader.loadingItemMode)
            }

            override fun onLoadErred(reason: Throwable) {
                adapter.resetLoadingItemMode(RecyclerLoadingItemMode.Error)
            }
        }

        membersLoader.listener = loaderListener
        // The listener is cleared at the end of the lifetime, so callbacks stop once the
        // RecyclerView has been detached.
        lifetime.add { membersLoader.listener = null }

        adapter.setMembers(membersLoader.data, membersLoader.loadingItemMode)
        // Loading starts only when the loader holds nothing yet; existing data is shown as it is.
        if (!membersLoader.hasData) {
            startLoadIfAble()
        }
    }

    fun onRestoreInstanceState(storedState: Parcelable?) {
        // check throws IllegalStateException after termination, because by then the layout manager
        // has been removed from the RecyclerView.
        check(!lifetime.isTerminated) { "Presenter already terminated" }
        layoutManager.onRestoreInstanceState(storedState)
    }

    fun onSaveInstanceState(): Parcelable? {
        check(!lifetime.isTerminated) { "Presenter already terminated" }
        return layoutManager.onSaveInstanceState()
    }

    /**
     * A batch is loaded only in LoadMore mode, so repeated last-item scroll events during Loading
     * or after Error start no extra loads.
     */
    private fun startLoadIfAble() {
        if (RecyclerLoadingItemMode.LoadMore == membersLoader.loadingItemMode) {
            membersLoader.loadNextBatch()
        }
    }
}
