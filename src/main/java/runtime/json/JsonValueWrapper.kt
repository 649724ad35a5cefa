/*
 * Holds a Jackson scalar ValueNode as the JsonValue type.
 */
package runtime.json

import com.fasterxml.jackson.databind.node.ValueNode

class JsonValueWrapper(val node: ValueNode): JsonValue
