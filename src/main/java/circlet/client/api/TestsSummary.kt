/*
 * Data class holding counts of passed, ignored and failed tests as Long values.
 */
package circlet.client.api

data class TestsSummary(val passedTests: Long, val ignoredTests: Long, val failedTests: Long)
