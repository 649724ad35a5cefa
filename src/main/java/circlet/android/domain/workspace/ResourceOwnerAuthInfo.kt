/*
 * Holds a server URL with the user name and password for owner sign-in.
 */
package circlet.android.domain.workspace

data class ResourceOwnerAuthInfo(
    val url: String,
    val user: String,
    val password: String
)
