package circlet.m2.threads

import circlet.m2.channel.M2ChannelVm

class M2ThreadVM(
    val preview: M2ThreadPreviewVm,
    val channel: M2ChannelVm
) {
    // Threads are identified by the id of their root message
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so subclasses never compare equal.
        if (other == null || this::class != other::class) return false
        other as M2ThreadVM
        return preview.message.id == other.preview.message.id
    }

    /**
     * Uses the same id as equals to keep both consistent.
     */
    override fun hashCode(): Int = preview.message.id.hashCode()
}
