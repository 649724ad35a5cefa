package circlet.client.api

/**
 * Holds an event id together with the id of its stream; both are read-only.
 */
class ESEvent(val id: String, val streamId: String) {
}
