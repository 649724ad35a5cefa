/*
 * Defines the kinds of OAuth client, each with a display order, a label, a description and the
 * flows it may use.
 */
package circlet.platform.api.oauth

import circlet.platform.api.oauth.OAuthFlow.*
import platform.common.OrderedEnum

enum class OAuthServiceType(
        override val orderNumber: Int,
        val displayName: String,
        val description: String,
        val supportedFlows: List<OAuthFlow>)
    : OrderedEnum
{
    // authorization_code requires redirect_uri
    Server(0, "Server-side Web App", "A web application with authorization logic on the server side. It can store a secret securely on server without exposing it to users.", listOf(Code, RefreshToken, Client)),
    WebClient(1, "JavaScript Web App", "A rich client web application with all authorization logic in browser. It cannot use a secret for authentication but can access fragment part of a URL that is not sent to server.", listOf(Implicit)),
    Mobile(2, "Mobile or Desktop App", "A desktop or a mobile application able to request authorization token non-interactively", listOf(Code, RefreshToken, ResourceOwner, QrFlow)),
    ServiceAccount(3, "Service Account", "An OAuth 2.0 client that needs to access resources on behalf of itself", listOf(Client, RefreshToken, ResourceOwner));

    // This is true for Server, WebClient and Mobile, since each supports Code or Implicit. It is
    // false for ServiceAccount.
    val isRedirectUriRequired: Boolean = supportedFlows.contains(Code) || supportedFlows.contains(Implicit)
    // This is true only for Server and ServiceAccount, the types that list the Client flow.
    val hasServicePermissions: Boolean = supportedFlows.contains(Client)
}
