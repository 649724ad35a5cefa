/*
 * A sealed group that scopes reactions, exposing only its name.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public sealed interface ReactionsGroup {
    public val name: String
}
