package circlet.client.api

/**
 * The identity of a link to a member profile: its id under the "profile:" prefix, so it never equals the
 * identity of another kind of link (a [URLIdentity] is the bare URL).
 */
class ProfileLinkIdentity(val id: String) : LinkIdentity {
    override fun identity() = "profile:$id"
}
