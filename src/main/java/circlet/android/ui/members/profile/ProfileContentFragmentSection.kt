/*
 * Pairs a section's record holder with the id of the LinearLayout that receives its rows.
 */
package circlet.android.ui.members.profile

class ProfileContentFragmentSection(
    val holder: ProfileContentSectionViewHolder,
    val uiViewId: Int
)
