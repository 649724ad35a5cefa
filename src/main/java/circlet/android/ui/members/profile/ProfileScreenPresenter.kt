/*
 * Drives the profile screen from a reactive member source. Each emitted entity result is sorted
 * into loading, error, no profile, or content, and content is drawn by ProfileContentRenderer.
 * Once a profile is shown, its sections are merged into one stream, and a change in any of them
 * redraws the whole profile. A refresh of the member is requested once, after the first emission.
 */
package circlet.android.ui.members.profile

import circlet.android.domain.teamdir.MemberProfileViewModel
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.common.entity.SyncableEntity
import circlet.m2.contacts.type.profileContactKey

import libraries.coroutines.extra.Lifetime

import runtime.reactive.Maybe
import runtime.reactive.merge
import runtime.reactive.view

class ProfileScreenPresenter(
    private val lifetime: Lifetime,
    private val view: ProfileScreenView,
    private val screenActions: ProfileScreenActions
) {
    fun show(model: ProfileScreenModel) {
        val loader = ProfilePicturesLoader(lifetime, view.context, model.glide)
        val renderer = ScreenRenderer(loader)
        // Flag that makes refresh run only on the first emission seen by the view, not on every
        // later update.
        var triggered = false
        model.member.data.view(model.lifetime) { lt, ent ->
            renderer.handleProfileEntityUpdate(lt, ent)

            if (!triggered) {
                triggered = true
                model.member.refresh()
            }
        }
    }

    inner class ScreenRenderer(profilePicturesLoader: ProfilePicturesLoader) {

        val contentRenderer = ProfileContentRenderer(view.contentView, screenActions, profilePicturesLoader)

        fun handleProfileEntityUpdate(
            lifetime: Lifetime,
            entityResult: SyncableEntity<MemberProfileViewModel?>
        ) {

            when (val entity = entityResult.data) {
                is Maybe.None -> {
                    // With no data yet, a sync in progress means loading. Otherwise the latest
                    // sync failure is shown, with a fallback exception when none was recorded.
                    if (entityResult.syncing) {
                        view.showLoading()
                    } else {
                        val failure = entityResult.latestSyncFailure
                        val e = failure ?: Exception("No entity, not syncing, no failure. This is wrong.")
                        view.showError(e)
                    }
                }
                is Maybe.Just -> {
                    val value = entity.value
                    // A present but null value means the member has no profile, as opposed to the
                    // data not having arrived yet.
                    if (value == null) {
                        view.showNoProfile()
                    } else {
                        showProfile(lifetime, value)
                    }
                }
            }
        }

        fun showProfile(lifetime: Lifetime, model: MemberProfileViewModel) {
            view.showContent()

            view.onOpenDirectChat = {
                val chatKey = profileContactKey(model.profile)
                screenActions.openChat(chatKey)
            }

            val merged = merge(
                listOf(
                    model.memberships,
                    model.locations,
                    model.managers,
                    model.teamLeads,
                    model.contacts,
                    model.sensitiveData,
                    model.absences,
                    model.customFields
                )
            )

            // Draws once right away, then again on each change of any merged stream until lifetime
            // ends. Every draw renders the full model.
            contentRenderer.draw(model)
            merged.forEach(lifetime) {
                contentRenderer.draw(model)
            }
        }
    }
}
