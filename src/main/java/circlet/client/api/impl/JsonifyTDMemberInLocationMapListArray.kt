/*
 * Emits a JSON array from TD_MemberInLocationMapList elements: each invocation walks the array in
 * order and pushes a value that jsonify_TD_MemberInLocationMapList fills, passing the shared
 * registry along.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberInLocationMapList
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyTDMemberInLocationMapListArray(private val lists: Array<TD_MemberInLocationMapList>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        for (listValue in lists) {
            receiver.pushValue {
                value {
                    // Here this refers to the value block's receiver, so the serializer writes
                    // into the element being pushed.
                    jsonify_TD_MemberInLocationMapList(listValue, this, registry)
                }
            }
        }
    }
}
