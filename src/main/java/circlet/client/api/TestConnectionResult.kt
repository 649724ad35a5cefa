/*
 * Result of a connection test, with a reason that may be null.
 */
package circlet.client.api

class TestConnectionResult(
    val success: Boolean,
    val reason: String?
)
