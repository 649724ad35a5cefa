/*
 * Data class that wraps a single TestEvent.
 */
package circlet.client.api

data class TestEventWrapper(val event: TestEvent)
