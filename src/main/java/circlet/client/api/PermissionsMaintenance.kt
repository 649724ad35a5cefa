/*
 * Declares suspend calls that the Http and Rest annotations map onto routes under the permissions
 * resource. They cover a per-user permission lookup and versioned statistics that can be
 * collected, listed, compared and deleted. Callers must run these from a coroutine.
 */
package circlet.client.api

import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource("permissions")
interface PermissionsMaintenance {
    @Http.Delete("statistics/all-except-two-latest", displayName = "Delete All Except Two Latest")
    suspend fun deleteAllPermissionStatisticsExceptTwoLatest()

    @Http.Post("statistics/compare-two-latest")
    suspend fun compareTwoLatestStatistics(deltaInPercents: Int): Array<DTO_User_Permissions_Stats_Diff>

    @Rest.Delete("statistics/{version}", displayName = "Delete Permission Statistics")
    suspend fun deletePermissionStatistics(version: String)

    @Rest.Query("statistics/versions")
    suspend fun getVersionsOfPermissionsStatistics(): Array<String>

    @Rest.Get("user/{profileId}", displayName = "Get User Permissions")
    suspend fun getUserPermissions(profileId: String): DTO_User_Permissions

    @Rest.Get("statistics/user/{profileId}", displayName = "Get User Permissions Statistics")
    suspend fun getUserPermissionsStatistics(profileId: String): Array<DTO_Permission_Stats>

    @Http.Post("statistics/collect")
    suspend fun collectPermissionsStatistics()
}
