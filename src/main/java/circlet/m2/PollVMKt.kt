/*
 * Builds the per-user ItemPollVM view of a poll record by passing its fields along with me.
 */
package circlet.m2

import circlet.client.api.PollRecord
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

fun PollRecord.item(me: Ref<TD_MemberProfile>) : ItemPollVM {
    return ItemPollVM(me, id, owner, question, meVote, countPeople, anonymous, closed, extendable, multiChoice, ended, expirationTime, votes)
}
