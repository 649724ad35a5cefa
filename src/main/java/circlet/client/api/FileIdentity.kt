package circlet.client.api

/**
 * The identity of a link to an uploaded file: its id under the "file:" prefix, so it never equals the
 * identity of another kind of link (a [URLIdentity] is the bare URL).
 */
class FileIdentity(val id: String) : LinkIdentity {
    override fun identity() = "file:$id"
}
