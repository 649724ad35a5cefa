package runtime.json

import com.fasterxml.jackson.databind.JsonNode

/**
 * Only holds one element of an already parsed array; no parsing happens here.
 */
class JsonArrayParserImpl(override val node: JsonNode) : JsonArrayParser()
