/*
 * Maps the AuthorizationQRCodes API onto ApiService calls. buildQRCode is a plain request and
 * reply. createAuthorizationQRCode also opens an event channel: it makes a fresh flux id, creates
 * a receiver bound to the caller's lifetime, and sends the request tagged with that id. It then
 * returns the receiver together with the string the server replies with.
 */
package circlet.client.api.impl

import circlet.client.api.QRCode
import circlet.client.api.auth.mobileTokens.AuthorizationQRCodes
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.client.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class AuthorizationQRCodesProxy(val __service : ApiService) : AuthorizationQRCodes {
    init {
        // Registers the service name with its version string once per proxy, before any call.
        __service.registerVersion("AuthorizationQRCodes", "e9d639cd82c02e48d2e1bf643a6303a5a3d7cb4c")
    }

    override suspend fun buildQRCode(mobileAuthUrl : String, code : String, scope : String, baseUrl : String) : QRCode {
        val __args = jsonObjectNode() { put("mobileAuthUrl", mobileAuthUrl)
            put("code", code)
            put("scope", scope)
            put("baseUrl", baseUrl) }
        return __service.makeCallNotNull("AuthorizationQRCodes", "buildQRCode", __args) { __json, __ctx -> parse_QRCode(__json, __ctx)}
    }

    override suspend fun createAuthorizationQRCode(lifetime : LifetimeSource, clientId : String) : InitializedChannel<Unit, String> {
        val __args = jsonObjectNode() { put("clientId", clientId) }
        // nextId makes the id different for each call on this service. If nextId returned 7, the
        // id would be "AuthorizationQRCodes::createAuthorizationQRCode/7".
        val __evtId = FluxId<Unit>("AuthorizationQRCodes::createAuthorizationQRCode/" + __service.nextId())
        // The receiver is created before the request is sent. Each packet's payload is parsed as
        // Unit with a new CallContext, and the channel lives as long as the given lifetime.
        val __evtRx = channel<Unit>(__evtId, __service, lifetime) { __p -> val __ctx = CallContext(__service); parse_Unit(__p.payload, __ctx); ParseResult(Unit, __ctx) }
        // The "flux/" prefix and the PacketMeta carrying the flux id link this request to the
        // receiver above. The reply itself is read directly as a JSON string value.
        val __json = __service.makeCallNotNull("flux/AuthorizationQRCodes", "createAuthorizationQRCode", __args, PacketMeta(fluxId = __evtId.fluxId)) { __json, __ctx -> __json.asValue().stringValue()}
        // Pairs the event receiver with the initial string reply, so the caller gets both from a
        // single call.
        return InitializedChannel(__evtRx, __json)
    }
}

fun ApiService.authorizationQRCodes(): AuthorizationQRCodes = AuthorizationQRCodesProxy(this)
