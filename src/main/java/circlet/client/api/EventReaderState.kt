/*
 * Immutable snapshot of a named reader, with its nullable event offset and unread count.
 */
package circlet.client.api

class EventReaderState(val name: String, val offset: ESEvent?, val unread: Int)
