/*
 * One review participant: a member, their role and a nullable accept or reject state.
 */
package circlet.client.api

import circlet.platform.api.Ref

public class CodeReviewParticipant(
    val user: Ref<TD_MemberProfile>,
    val role: CodeReviewParticipantRole,
    val state: CodeReviewParticipantState?
)
