/*
 * Builds a JSON request body that holds only the username given to the constructor, under the key
 * username.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyProfileByUsernamePayload(private val username: String) : Function1<JsonBuilderContext, Unit> {

    
    override fun invoke(builder: JsonBuilderContext) {
        with(builder) {
            put("username", username)
        }
    }

}
