/*
 * Shows a members list in a recycler view while both a model and a view are set, and tears that
 * binding down when either one changes. Each setter unbinds first and then rebinds if both are
 * present, so at most one binding exists at a time. When a binding ends, it saves the list's
 * state, and the next binding restores it.
 */
package circlet.android.ui.members

import android.os.Parcelable

import circlet.android.ui.members.widgets.MembersListLoaderPresenter
import circlet.android.ui.members.widgets.ProfilePicturesLoader

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.intersectLifetimes

internal class TDMembersScreenPresenter(private val lifetime: Lifetime, private val memberClickListener: (memberId: String) -> Unit) {
    var model: TDMembersScreenModel? = null
        set(value) {
            // Setting the same instance again keeps the current binding instead of tearing it down
            // and rebuilding it.
            if (field == value) return
            unbind(); field = value; bindIfAble()
        }

    var view: TDMembersScreenView? = null
        set(value) {
            if (field == value) return
            unbind(); field = value; bindIfAble()
        }

    private var bindingLifetime: LifetimeSource? = null

    private fun isBound() = bindingLifetime != null

    private fun bindIfAble() {
        check(!isBound()) { "Already bound." }

        val model = model ?: return
        val view = view ?: return

        val bindingLifetime = intersectLifetimes(lifetime, model.lifetime)
        val glideLoader = ProfilePicturesLoader(bindingLifetime, view.recyclerView.context, model.glide)
        val presenter = MembersListLoaderPresenter(bindingLifetime, glideLoader, model.loader, view.recyclerView)
        presenter.onRestoreInstanceState(membersListRecyclerRendererState)
        presenter.memberClickListener = memberClickListener

        // The saved state is used once; a new value is saved only when this binding ends.
        membersListRecyclerRendererState = null
        // Keep the list state when the binding ends so the next binding can restore it.
        bindingLifetime.add {
            membersListRecyclerRendererState = presenter.onSaveInstanceState()
        }

        this.bindingLifetime = bindingLifetime
    }

    private fun unbind() {
        bindingLifetime?.terminate()
        bindingLifetime = null
    }

    private var membersListRecyclerRendererState: Parcelable? = null
}
