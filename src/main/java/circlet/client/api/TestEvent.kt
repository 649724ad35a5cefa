/*
 * Sealed test event with two variants, each wrapping a TestRefData with an Int or a String.
 */
package circlet.client.api

sealed class TestEvent {
    data class TestEvent1(val i: Int, val nested: TestRefData) : TestEvent()
    data class TestEvent2(val s: String, val nested: TestRefData) : TestEvent()
}
