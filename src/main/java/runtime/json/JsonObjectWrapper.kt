/*
 * Holds a Jackson ObjectNode as a JsonObject; JsonObjectSerializer writes this node directly.
 */
package runtime.json

import com.fasterxml.jackson.databind.node.ObjectNode

class JsonObjectWrapper(val node: ObjectNode): JsonObject
