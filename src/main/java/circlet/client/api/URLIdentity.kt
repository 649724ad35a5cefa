/*
 * Uses a wrapped URL string unchanged as its link identity.
 */
package circlet.client.api

class URLIdentity(val url: String) : LinkIdentity {
    override fun identity() = url
}
