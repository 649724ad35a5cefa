/*
 * Orders observable map changes by the time of their new value, and a change with no new value
 * sorts first with time -1.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChannelItemRecord
import runtime.reactive.ObservableMap
import kotlin.comparisons.compareValues

class ChangeTimeComparator<T> : Comparator<T> {
    override fun compare(
        o1: T, o2: T
    ): Int {
        o1 as ObservableMap.Change<String, ChannelItemRecord>
        o2 as ObservableMap.Change<String, ChannelItemRecord>
        return compareValues(o1.newValue?.time ?: -1, o2.newValue?.time ?: -1)
    }

}
