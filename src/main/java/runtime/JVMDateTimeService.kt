/*
 * Time service that returns the current wall-clock time in epoch milliseconds.
 */
package runtime

object JVMDateTimeService : TimeService {
    override fun now(): Long {
        return System.currentTimeMillis()
    }
}
