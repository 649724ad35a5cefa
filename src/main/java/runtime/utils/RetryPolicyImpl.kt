package runtime.utils

import kotlin.math.min

/**
 * Retry policy with a near-unbounded retry limit and a pause that grows with the retry count.
 */
class RetryPolicyImpl : RetryPolicy {

    override val maxRetryCount: Int = Int.MAX_VALUE - 1

    override fun pauseTime(curRetryCount: Int): Int {
        require(curRetryCount >= 1)

        // For example, count 2 gives 120_000 and count 5 gives 9_000_000. Count 10 gives
        // 72_000_000, and from count 12 on the pause stays at the cap of 86_400_000.
        return when(curRetryCount) {
            in 0..3 -> 60_000 * curRetryCount
            in 3..7 -> 30 * 60_000 * curRetryCount
            in 8..Int.MAX_VALUE -> min(24L * 60 * 60_000, 2L * 60 * 60_000 * curRetryCount).toInt()
            else -> error("Unexpected curRetryCount: $curRetryCount.")
        }
    }
}
