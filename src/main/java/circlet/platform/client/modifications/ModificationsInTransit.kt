package circlet.platform.client.modifications

/**
 * One batch handed to send, tagged with a random 16-character id.
 */
internal class ModificationsInTransit<ModificationT>(
    val transitId: String,
    val modifications: List<ModificationT>
)
