/*
 * Wraps an event name string; as a data class it compares by value.
 */
package circlet.common.notifications

data class EventName(val name: String)
