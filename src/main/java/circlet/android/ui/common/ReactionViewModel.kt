package circlet.android.ui.common

import circlet.client.api.ReactionTypeRecord

/**
 * Display data for one reaction; meReacted picks which of two chip layouts is inflated.
 */
data class ReactionViewModel(
    val meReacted: Boolean,
    val type: ReactionTypeRecord,
    val count: Int
)
