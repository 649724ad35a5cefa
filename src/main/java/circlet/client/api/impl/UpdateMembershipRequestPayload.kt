/*
 * Writes a membership-request decision as a JSON object, always emitting both the id and the
 * approved flag.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UpdateMembershipRequestPayload(
    private val id: String,
    private val approved: Boolean
) : (JsonBuilderContext) -> Unit {
  public override fun invoke(builder: JsonBuilderContext) {
    builder.put("id", id)
    builder.put("approved", approved)
  }
}
