package circlet.client.api

import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource

/**
 * Declares suspend operations for reading and changing flag settings, exposed over the old HTTP
 * API as QUERY or CREATE on paths "" and "my". flagsUpdated is kept out of HTTP and hands back a
 * channel of Unit signals bound to a LifetimeSource.
 */
@OldHttpApi
interface FeatureFlags {
    @OldRestMethod(RESTMethodKind.QUERY, "")
    suspend fun featureFlagSettings(): List<FeatureFlagSetting>

    /**
     * Teams and profiles arrive as plain strings here, while the returned setting holds Ref
     * values.
     */
    @OldRestMethod(RESTMethodKind.CREATE, "")
    suspend fun updateFlagSettings(flagName: String, enabledForEverybody: Boolean, enabledForTeams: List<String>, enabledForProfiles: List<String>, selfEditable: Boolean): FeatureFlagSetting

    @HttpApiExclude
    suspend fun flagsUpdated(lifetime: LifetimeSource): ReceiveChannel<Unit>

    @OldRestMethod(RESTMethodKind.QUERY, "my")
    suspend fun myFeatureFlags(): List<MyFeatureFlag>

    suspend fun myEnabledFeatureFlagNames(): List<String>

    suspend fun hasFeatureFlagsSupport(): Boolean

    @OldRestMethod(RESTMethodKind.CREATE, "my")
    suspend fun updateMyFeatureFlag(flagName: String, enabled: Boolean)
}
