/*
 * Serializable pair of an optional id and a required temporary id.
 */
package circlet.todo

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TodoAnchor(val id: String?, val tempId: String)
