/*
 * Navigation callbacks the profile screen uses to open profiles, teams, chats and URIs.
 */
package circlet.android.ui.members.profile

interface ProfileScreenActions {
    fun openProfile(id: String)
    fun openTeam(id: String)

    fun openChat(chatId: String)

    fun openUri(uriString: String)
}
