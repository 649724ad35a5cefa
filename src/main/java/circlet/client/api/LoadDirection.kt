package circlet.client.api

/**
 * Which way [M2.load] reads a channel's messages from its start time: older ones or newer ones.
 */
enum class LoadDirection {
    Prev,
    Next
}
