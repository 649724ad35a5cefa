/*
 * Holds one OAuth client's id, secret and accepted redirect URIs.
 */
package circlet.common.oauth

class OAuthClientConfig(val clientId: String, val clientSecret: String, val redirectURIs: Sequence<String>)
