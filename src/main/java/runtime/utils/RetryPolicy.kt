package runtime.utils

/**
 * How often and after which pauses a failed action is tried again.
 */
interface RetryPolicy {
    val maxRetryCount: Int

    /**
     * The pause in milliseconds before retry number [curRetryCount], counted from 1.
     */
    fun pauseTime(curRetryCount: Int): Int
}
