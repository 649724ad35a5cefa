/*
 * Fills the title entry of an issue edit body by handing a nested writer to the value context; the
 * writer reads the option back from the payload.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EditIssueTitleValue(
    val owner: EditIssuePayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        class TitleWriter : Function1<JsonBuilderContext, Unit> {
            override fun invoke(receiver: JsonBuilderContext) {
                // The title option holds a non-null string, so the non-nullable serializer is
                // used; a null option adds nothing.
                owner.title?.let { it.jsonify_KOption_String(receiver, owner.proxy.__service.registry) }
            }
        }
        receiver.value(TitleWriter())
    }
}
