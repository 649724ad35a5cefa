/*
 * Shows a list of reactions, calling toggle with a reaction's type when it is tapped.
 */
package circlet.android.ui.common

import circlet.client.api.ReactionTypeRecord

interface ReactionsView {
    fun addAll(reactions: List<ReactionViewModel>, toggle: (ReactionTypeRecord) -> Unit)
}
