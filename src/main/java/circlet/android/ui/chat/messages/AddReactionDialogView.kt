/*
 * Shows a bottom sheet each time the manager's addReactionSignal fires. The sheet lists the
 * reactions already on the message, with their reactors' usernames, and offers the remaining
 * reaction types as tappable symbols. The reactor list stays live through a subscription bound to
 * a per-dialog nested lifetime taken from lifetimes. Tapping a symbol toggles that reaction on the
 * Ui context, ends the dialog lifetime and dismisses the sheet. Reaction types are read once from
 * reactionTypesLive each time the sheet opens.
 */
package circlet.android.ui.chat.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import circlet.client.api.ReactionTypeRecord
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.Ui

class AddReactionDialogView(
    lifetime: Lifetime,
    private val context: Context,
    reactionTypesLive: Property<List<ReactionTypeRecord>>,
    manager: ReactionDialogManager) {
    private val lifetimes = SequentialLifetimes(lifetime)

    init {
        manager.addReactionSignal.forEach(lifetime) { info ->
            val dialogLt = lifetimes.next().nested()
            val reactionTypes = reactionTypesLive.value
            // Keyed by emoji so reactor entries can be matched back to their type; if two types
            // share an emoji, toMap keeps the last one.
            val reactionTypesMap = reactionTypes.map { it.data.emoji to it }.toMap()

            val viewInflater = LayoutInflater.from(context)
            val container = viewInflater.inflate(R.layout.bottom_sheet_dialog_menu_container, null)
            val bottomSheet = BottomSheetDialog(context)
            bottomSheet.setContentView(container)

            val dialogMenuView = bottomSheet.findViewById<LinearLayout>(R.id.bottom_sheet_dialog_menu)!!
            // Clears whatever the inflated container already holds, so childView ends up as the
            // menu's only content.
            dialogMenuView.removeAllViews()

            val childView = viewInflater.inflate(R.layout.reaction_dialog_add_new, null)

            // build user list
            val reactionInfoView =
                childView.findViewById<LinearLayout>(R.id.reaction_dialog_existing_reactions_container_with_title)!!
            val reactionInfoViewContainer = childView
                .findViewById<LinearLayout>(R.id.reaction_dialog_existing_reactions_container)!!

            // Rebuilds every reactor row on each change, and stops when dialogLt is terminated by
            // a tap below.
            info.reactionsModel.reactionsToReactors.forEach(dialogLt.lifetime) { msgs ->
                reactionInfoViewContainer.removeAllViews()
                // A null map adds no rows, so the titled section is hidden below.
                msgs?.forEach { (reactionEmoji, users) ->
                    val reactionView = viewInflater.inflate(
                        R.layout.reaction_existing_reaction_element, reactionInfoViewContainer, false)
                    val reactionTypeView = reactionView.findViewById<TextView>(R.id.reaction_type)!!
                    // An emoji with no known type is skipped; return@forEach ends only this entry,
                    // and its inflated row is never added.
                    val reactionType = reactionTypesMap[reactionEmoji] ?: return@forEach
                    reactionTypeView.text = reactionType.data.symbol
                    val reactionUserNamesView = reactionView.findViewById<TextView>(R.id.reaction_users)!!
                    // joinToString uses its default ", " separator, e.g. "anna, bob".
                    reactionUserNamesView.text = users.joinToString { user -> user.username }
                    reactionInfoViewContainer.addView(reactionView, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                // Hides the title as well when no row was added, e.g. when every emoji was
                // unknown.
                reactionInfoView.visibility = if(reactionInfoViewContainer.childCount == 0) View.GONE else View.VISIBLE
            }

            // build reaction selection view
            val reactions = info.reactionsModel.reactions.value.map { it.type }.toSet()
            val reactionsContainer = childView
                .findViewById<FlexboxLayout>(R.id.reaction_dialog_all_reactions_container)!!
            reactionTypes
                .filter { type -> type !in reactions }
                .forEach { type ->
                    val reactionView = viewInflater.inflate(R.layout.chat_message_reaction, reactionsContainer, false)
                    val reactionTextView =
                        reactionView.findViewById<TextView>(R.id.chat_message_reaction_view)!!
                    reactionTextView.text = type.data.symbol
                    reactionTextView.setOnClickListener {
                        // Launched on the outer lifetime, not dialogLt, so terminating dialogLt on
                        // the next lines does not cancel the toggle.
                        launch(lifetime, Ui) {
                            info.reactionsModel.toggleReaction(type)
                        }

                        // Ends the reactors subscription above before the sheet is dismissed.
                        dialogLt.terminate()
                        bottomSheet.dismiss()
                    }
                    reactionsContainer.addView(reactionTextView,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            dialogMenuView.addView(childView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            // Shown only after both sections are built, so the sheet opens with its full content.
            bottomSheet.show()
        }
    }
    private fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
