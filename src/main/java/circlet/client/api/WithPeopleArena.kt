/*
 * Serializable WithArena carrying a data string, whose arena is always PeopleArena.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class WithPeopleArena(val data: String): WithArena {
    override val arena: PeopleArena = PeopleArena
}
