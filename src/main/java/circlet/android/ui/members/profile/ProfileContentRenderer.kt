/*
 * Renders a member's profile view model into a ProfileContentView section by section: header, work
 * (locations, team roles and managers), absences, contacts and about items. draw is the entry
 * point and reads each section's current value once. Every section method first clears its part of
 * the view, so calling draw again replaces content rather than appending it, and a null record
 * leaves that section empty. Team role and manager records forward clicks to ProfileScreenActions
 * while view.lifetime lasts. Contacts are handed to a ProfileContactsPresenter, whose URI opens
 * are routed back to the same actions.
 */
package circlet.android.ui.members.profile

import circlet.android.domain.teamdir.MemberProfileViewModel
import circlet.android.ui.absence.iconColorRes
import circlet.android.ui.absence.iconFontIcon
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.ProfileManagersRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.ProfileSensitiveDataRecord
import circlet.client.api.TD_MemberLocation
import circlet.client.api.TD_MemberProfile
import circlet.client.api.active
import circlet.client.api.englishFullName
import circlet.client.api.fullname
import circlet.client.api.outdated
import circlet.client.api.fields.CustomFieldsRecord
import circlet.platform.api.Ref
import circlet.platform.api.localDate
import circlet.platform.client.resolve
import circlet.teams.path
import circlet.ui.CircletFontIconTypeface
import com.jetbrains.circlet.R

class ProfileContentRenderer(
    private val view: ProfileContentView,
    val actions: ProfileScreenActions,
    private val profilePicturesLoader: ProfilePicturesLoader
) {
    /**
     * Shared by absence date-range and birthday formatting.
     */
    private val datesFormatter = ProfileDatesFormatter()

    fun draw(memberData: MemberProfileViewModel) {
        drawHeader(memberData)
        drawWork(memberData)
        val absences = memberData.absences.value
        drawAbsences(absences)
        val contacts = memberData.contacts.value
        drawContacts(contacts)
        drawAbout(memberData)
    }

    private fun drawHeader(memberData: MemberProfileViewModel) {
        profilePicturesLoader.loadBigPicture(
            memberData.profile.profilePicture,
            view.profilePicture,
            memberData.profile.name
        )
        view.setProfileName(memberData.profile.englishFullName())
    }

    private fun drawWork(memberData: MemberProfileViewModel) {
        drawLocations(memberData.locations.value)
        drawTeamsRoles(memberData.memberships.value)
        drawManagers(memberData.managers.value, memberData.teamLeads.value)
    }

    private fun drawLocations(locations: ProfileLocationsRecord?) {
        view.clearLocations()
        locations ?: return

        // Compares the formatted since text in descending order; a location with no since compares
        // as smallest and ends up last.
        val sortLocations = { list: List<TD_MemberLocation> -> list.sortedByDescending { it.since?.formattedValue } }
        val activeOrderedLocations: List<TD_MemberLocation> = locations.locations
            .filter { it.active() }
            .let { sortLocations(it) }

        // only the first (latest) shown location gets the icon
        var firstLocation = true
        activeOrderedLocations.forEach { location ->
            val path = location.location
                .resolve()
                .path()
            // skip locations whose path has no named element
            if (!path.any { it.name.isNotBlank() }) {
                return@forEach
            }
            val itemRecord = path
                .joinToString("\u00a0/ ") { it.name.replace(' ', '\u00a0') }
                .let {
                    LocationProfileContentRecord(
                        it,
                        if (firstLocation) CircletFontIconTypeface.LOCATION else null
                    )
                }
            view.addLocation(itemRecord)
            // Reset only after a location is actually added, so skipped entries don't use up the
            // icon.
            firstLocation = false
        }
    }

    private fun drawTeamsRoles(memberships: ProfileMembershipRecord?) {
        view.clearTeamRoles()
        memberships ?: return
        // Only active memberships are shown, and the first of them carries the TEAM icon.
        memberships.memberships
            .filter { it.active() }
            .forEachIndexed { index, membership ->
                TeamRoleProfileContentRecord(
                    membership.role.resolve().name,
                    "in " + membership.team.resolve().name,
                    if (index == 0) CircletFontIconTypeface.TEAM else null
                ).apply {
                    // The click subscription ends with the view's lifetime and opens the team by
                    // its ref id.
                    click.forEach(view.lifetime) { actions.openTeam(membership.team.id) }
                    view.addTeamRole(this)
                }
            }
    }

    private fun drawManagers(
        managers: ProfileManagersRecord?,
        teamLeads: List<Ref<TD_MemberProfile>>?
    ) {
        view.clearManagers()

        // The set drops a ref listed as both manager and team lead. mutableSetOf keeps insertion
        // order, so managers come before team leads and only the first entry gets the icon.
        val refs = mutableSetOf<Ref<TD_MemberProfile>>()

        managers?.managers?.apply { refs.addAll(this) }
        teamLeads?.apply { refs.addAll(this) }

        refs
            .map { it.resolve() }
            .forEachIndexed { index, manager ->
                ManagerProfileContentRecord(
                    manager.fullname(null),
                    if (index == 0) CircletFontIconTypeface.PAPER_BOAT else null
                ).apply {
                    click.forEach(view.lifetime) { actions.openProfile(manager.id) }
                    view.addManager(this)
                }
            }
    }

    private fun drawAbsences(absencesRecord: ProfileAbsencesRecord?) {
        view.absencesView.clearItems()
        absencesRecord ?: return
        // Outdated absences are dropped, and the rest are ordered with the earliest since date
        // first.
        absencesRecord.absences
            .filter { !it.resolve().outdated }
            .sortedBy { it.resolve().since.localDate() }
            .forEach {
                val absence = it.resolve()
                val date = datesFormatter.formatScheduleEvent(absence.since, absence.till)
                val hasReason = absence.reason != null
                val hasLocation = absence.location != null
                // With both a reason and a location the text is "Reason at Location", with only
                // one it is that name alone, and with neither only the date is shown.
                val description = when {
                    hasReason && hasLocation ->
                        "${absence.reason!!.resolve().name} at ${absence.location!!.resolve().name}"
                    hasReason -> absence.reason!!.resolve().name
                    hasLocation -> absence.location!!.resolve().name
                    else -> null
                }

                // The capacity covers the date, the description and one newline; for example, a
                // 10-char date and an 8-char description reserve 19 chars.
                val valueTextBuilder = StringBuilder(date.length + ((description?.length ?: 0) + 1))
                valueTextBuilder.append(date)
                description?.apply { valueTextBuilder.append("\n" + description) }
                val infoText = valueTextBuilder.toString()

                // The absence's own description becomes the item header, while the date and reason
                // text become its value.
                val header = absence.description
                val icon = absence.iconFontIcon
                val iconColor = absence.iconColorRes

                view.absencesView.addItem(AbsenceProfileContentRecord(infoText, header, icon, iconColor))
            }
    }

    private fun drawContacts(contacts: ProfileContactsRecord?) {
        // Contacts are shown only when at least one email, messenger or phone exists.
        view.hideContacts()
        if (contacts == null) {
            return
        }

        contacts.apply {
            if (!emails.any() && !messengers.any() && !phones.any()) {
                return
            }
        }

        val presenter = ProfileContactsPresenter(view.lifetime, view.context).apply {
            actions = object : ProfileContactsActions {
                override fun openContactUri(uri: String) {
                    // The qualified reference reaches the renderer's actions rather than the
                    // presenter's actions property that this apply block is setting.
                    this@ProfileContentRenderer.actions.openUri(uri)
                }
            }
        }

        presenter.view = view.showContacts()
        presenter.data = contacts
    }

    private fun drawAbout(memberData: MemberProfileViewModel) {
        // The about text is added only when it isn't blank. The birthday and non-empty custom
        // fields follow in that order.
        view.clearAboutItems()
        (memberData.sensitiveData.value as ProfileSensitiveDataRecord?)
            ?.about
            ?.takeIf { it.isNotBlank() }
            ?.let { about ->
                CustomProfileContentRecord(
                    view.context.getString(R.string.member_profile_screen_about_label),
                    about
                )
            }
            ?.apply {
                view.addAboutItem(this)
            }

        (memberData.sensitiveData.value as ProfileSensitiveDataRecord?)
            ?.let { sensitiveData ->
                sensitiveData.birthday?.apply {
                    CustomProfileContentRecord(
                        view.context.getString(R.string.member_profile_screen_about_birthday_label),
                        datesFormatter.formatBirthday(this).toString()
                    ).apply {
                        view.addAboutItem(this)
                    }
                }
            }

        (memberData.customFields.value as CustomFieldsRecord?)
            ?.let { record ->
                record.values
                    ?.forEach {
                        // do not display empty custom fields
                        if (it.value.isEmpty()) {
                            return@forEach
                        }

                        val cf = it.field.resolve()
                        // The field's value presentation supplies the shown text, labelled with
                        // the resolved field name.
                        val value = it.value.presentation()
                        CustomProfileContentRecord(cf.name, value.toString()).apply {
                            view.addAboutItem(this)
                        }
                    }
            }
    }
}
