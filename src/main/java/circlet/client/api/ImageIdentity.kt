package circlet.client.api

/**
 * The identity of a link to an uploaded image: its id under the "image:" prefix, so it never equals the
 * identity of another kind of link (a [URLIdentity] is the bare URL).
 */
class ImageIdentity(val id: String) : LinkIdentity {
    override fun identity() = "image:$id"
}
