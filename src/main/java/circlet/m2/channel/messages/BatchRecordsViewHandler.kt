/*
 * Applies a batch of arena updates to an observable map of channel items keyed by id, all inside
 * one bulk change.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.isTemporary
import circlet.platform.client.BatchArenaUpdate
import runtime.reactive.ObservableMutableMap

class BatchRecordsViewHandler(
    private val ret: ObservableMutableMap<String, ChannelItemRecord>,
) : (BatchArenaUpdate) -> Unit {
    override fun invoke(u: BatchArenaUpdate) {
        ret.bulk {
            u.records.forEach { r ->
                if (r is ChannelItemRecord) {
                    // An archived record is removed and skips the replace step below.
                    if (r.archived) {
                        ret.remove(r.id)
                        return@forEach
                    }

                    // A persisted record replaces its temporary counterpart
                    val temporaryId = r.temporaryId
                    if (!r.isTemporary() && temporaryId != null) {
                        ret.remove(temporaryId)
                    }
                    // This inserts or overwrites by id, so a persisted record with temporaryId t1
                    // and id m1 leaves only the m1 entry.
                    ret[r.id] = r
                }
            }
        }
    }
}
