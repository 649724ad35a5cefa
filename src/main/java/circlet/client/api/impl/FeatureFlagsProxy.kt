/*
 * Implements the FeatureFlags API on the client by turning each method into a remote call through
 * an ApiService. Arguments go out as a JSON object, and a per-method lambda parses the JSON reply
 * into Kotlin types. Plain queries use makeCallNotNull. flagsUpdated instead opens a flux channel
 * under a fresh id and then asks the server to stream updates into it.
 */
package circlet.client.api.impl

import circlet.client.api.FeatureFlags
import circlet.platform.api.CallContext
import circlet.platform.api.FluxId
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode

internal class FeatureFlagsProxy(val __service : circlet.platform.client.ApiService) : FeatureFlags
{
	init
	{
		// The proxy registers the interface name and its version string with the service when it
		// is constructed, before any call can be made.
		__service.registerVersion("FeatureFlags",
			"061e4571c51e97719e30a54d7dd86f467a8f6e18"
		)
	}
	
	override suspend fun featureFlagSettings() : List<circlet.client.api.FeatureFlagSetting> =
		__service.makeCallNotNull("FeatureFlags", "featureFlagSettings", jsonObjectNode { return@jsonObjectNode }) { jsonNode, context ->
			jsonNode.parse_List_FeatureFlagSetting(context); }
	
	override suspend fun flagsUpdated(lifetime : libraries.coroutines.extra.LifetimeSource) : kotlinx.coroutines.channels.ReceiveChannel<Unit>
	{
		val payload = jsonObjectNode { return@jsonObjectNode }
		val id = FluxId<Unit>("FeatureFlags::flagsUpdated/" + __service.nextId())
		// The channel is created before the subscribe call below, so it already exists when
		// packets tagged with this id arrive.
		val updates = channel(id, __service, lifetime) { packet ->
			val context : CallContext = circlet.platform.client.CallContext(__service)
			// The parsed payload is discarded, so each packet only signals that flags changed and
			// the channel carries Unit.
			packet.payload.parse_Unit(context)
			ParseResult(Unit, context)
		}
		// The call goes to the "flux/" route and passes the flux id in PacketMeta, which ties the
		// server stream to the channel above.
		__service.makeCall("flux/FeatureFlags", "flagsUpdated", payload, PacketMeta(fluxId = id.fluxId))
		return updates
	}
	
	// The reply is read as a bare boolean value rather than as an object.
	override suspend fun hasFeatureFlagsSupport() : Boolean =
		__service.makeCallNotNull("FeatureFlags", "hasFeatureFlagsSupport", jsonObjectNode { return@jsonObjectNode }) { jsonNode, context ->
			jsonNode.asValue().boolValue()
			}
	
	override suspend fun myEnabledFeatureFlagNames() : List<kotlin.String> =
		__service.makeCallNotNull("FeatureFlags", "myEnabledFeatureFlagNames", jsonObjectNode { return@jsonObjectNode }) { jsonNode, context ->
			jsonNode.parse_List_String(context); }
	
	override suspend fun myFeatureFlags() : List<circlet.client.api.MyFeatureFlag> =
		__service.makeCallNotNull("FeatureFlags", "myFeatureFlags", jsonObjectNode { return@jsonObjectNode }) { jsonNode, context ->
			jsonNode.parse_List_MyFeatureFlag(context); }
	
	// Both lists go out as JSON arrays in their given order, and an empty list becomes an empty
	// array.
	override suspend fun updateFlagSettings(flagName : kotlin.String, enabledForEverybody : Boolean, enabledForTeams : List<kotlin.String>, enabledForProfiles : List<kotlin.String>, selfEditable : Boolean) : circlet.client.api.FeatureFlagSetting =
		__service.makeCallNotNull("FeatureFlags", "updateFlagSettings", jsonObjectNode { put("flagName", flagName);put("enabledForEverybody", enabledForEverybody);putArray("enabledForTeams") {
			enabledForTeams.forEach { push(it) }
			};putArray("enabledForProfiles") {
			enabledForProfiles.forEach { push(it) }
			};put("selfEditable", selfEditable); }) { jsonNode, context ->
			jsonNode.parse_FeatureFlagSetting(context); }
	
	// This uses makeCall rather than makeCallNotNull and has no parse lambda, so no reply body is
	// read.
	override suspend fun updateMyFeatureFlag(flagName : kotlin.String, enabled : Boolean) : Unit =
		__service.makeCall("FeatureFlags", "updateMyFeatureFlag", jsonObjectNode { put("flagName", flagName);put("enabled", enabled); })
}

fun ApiService.featureFlags(): FeatureFlags = FeatureFlagsProxy(this)
