/*
 * The total test count is the sum of passed, ignored and failed tests.
 */
package circlet.client.api

fun TestsSummary.totalTests() : Long = (passedTests + ignoredTests + failedTests)
