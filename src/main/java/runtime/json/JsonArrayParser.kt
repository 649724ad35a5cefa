package runtime.json

import com.fasterxml.jackson.databind.JsonNode

/**
 * Base type exposing the array element a parser works on through node.
 */
abstract class JsonArrayParser {
    abstract val node: JsonNode
}
