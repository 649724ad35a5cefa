/*
 * Declares suspend REST calls under the team-directory/profiles/me/info resource: reading MeInfo,
 * adding or removing nav-bar project ids, and updating the theme name.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource("team-directory/profiles/me/info")
interface Me {

    /**
     * Only info carries the QUERY OldHttpApiMethod marker next to its Get mapping.
     */
    @OldHttpApiMethod(kind = RESTMethodKind.QUERY)
    @Rest.Get("")
    suspend fun info(): MeInfo

    @Rest.Create("nav-bar-projects")
    suspend fun addNavBarProject(projectId: String)

    @Rest.Delete("nav-bar-projects")
    suspend fun removeNavBarProject(projectId: String)

    /**
     * The signature accepts a null theme name.
     */
    @Rest.Update("theme")
    suspend fun setTheme(themeName: String?)
}
