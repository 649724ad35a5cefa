/*
 * Builds the JSON body for editing one participant of a code review, identified by reviewId and
 * user. Role and state are optional, and each is written only when non-null. The project key, role
 * and state are turned into JSON by jsonify helpers given the registry from the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewParticipantRole
import circlet.client.api.CodeReviewParticipantState
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class EditReviewParticipantPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?,
    private val reviewId: String,
    private val user: String,
    private val role: CodeReviewParticipantRole?,
    private val state: CodeReviewParticipantState?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        with(receiver) {
            // Unlike role and state, the projectKey entry is always opened. A null key skips only
            // the jsonify call inside its value block.
            putValue("projectKey") {
                value {
                    this@EditReviewParticipantPayload.projectKey?.let {
                        jsonify_ProjectKey(
                            it,
                            this,
                            this@EditReviewParticipantPayload.proxy._service.registry
                        )
                    }
                }
            }
            put("reviewId", reviewId)
            put("user", user)
            // When role is null, no "role" key appears in the output at all, and the same holds
            // for state below.
            this@EditReviewParticipantPayload.role?.let { participantRole ->
                putValue("role") { jsonify_CodeReviewParticipantRole(participantRole, this, this@EditReviewParticipantPayload.proxy._service.registry) }
            }
            this@EditReviewParticipantPayload.state?.let { participantState ->
                putValue("state") { jsonify_CodeReviewParticipantState(participantState, this, this@EditReviewParticipantPayload.proxy._service.registry) }
            }
        }
    }
}
