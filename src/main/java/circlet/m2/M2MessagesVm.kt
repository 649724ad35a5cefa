package circlet.m2

/**
 * One page of message view models, with flags for more pages before and after.
 */
data class M2MessagesVm(
    val messages: List<M2MessageVm> = emptyList(),
    val hasNext: Boolean = false,
    val hasPrev: Boolean = false)
