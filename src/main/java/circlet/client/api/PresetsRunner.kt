/*
 * Declares one suspend call, mapped to a POST on run-default-org-preset under the presets-runner
 * resource.
 */
package circlet.client.api

import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource("presets-runner")
interface PresetsRunner {
    @Http.Post("run-default-org-preset")
    suspend fun runDefaultOrgPreset()
}
