/*
 * Result of Me.info: profile and language refs, nav-bar project ids, first day of week, and
 * optional picture and theme.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class MeInfo(
    val profile: Ref<TD_MemberProfile>,
    val profilePic: String?,
    val preferredLanguage: Ref<TD_Language>,
    val englishLanguage: Ref<TD_Language>,
    val navBarProjects: List<String>,
    val firstDayOfWeek: Int,
    val themeName: String?
)
