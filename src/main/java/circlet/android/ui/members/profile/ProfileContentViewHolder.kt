/*
 * Exposes one section holder for each of the six profile sections, so other code can reach each
 * section's content directly.
 */
package circlet.android.ui.members.profile

interface ProfileContentViewHolder {
    val about: ProfileContentSectionViewHolder
    val absences: ProfileContentSectionViewHolder
    val contacts: ProfileContentSectionViewHolder
    val locations: ProfileContentSectionViewHolder
    val managers: ProfileContentSectionViewHolder
    val roles: ProfileContentSectionViewHolder
}
