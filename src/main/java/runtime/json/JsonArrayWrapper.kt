package runtime.json

import com.fasterxml.jackson.databind.node.ArrayNode

/**
 * JsonArray backed by a Jackson tree, which the serializer writes directly.
 */
class JsonArrayWrapper(val node: ArrayNode) : JsonArray
