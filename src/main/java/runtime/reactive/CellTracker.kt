/*
 * Records the properties read while an action runs and subscribes to their later changes.
 * frameAccess pushes a bucket for the duration of an action, and trackAccess links a read property
 * to the top bucket's onChange under that bucket's lifetime. untrack pauses that linking, and
 * renderInProcess separately flags a render.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import runtime.async.EmptyAnnotation

@EmptyAnnotation
object CellTracker {
    var renderIsInProcess = false
    private val stack = mutableListOf<CacheBucket>()

    private fun currentBucket(): CacheBucket? = stack.lastOrNull()

    fun <T> trackAccess(property: Property<T>) {
        currentBucket()?.let { bucket ->
            if (!bucket.isPaused) {
                // skip(1) drops the value delivered on subscription, so only later changes call
                // onChange.
                property.skip(1).forEach(bucket.lifetime) {
                    bucket.onChange.invoke(property)
                }
            }
        }
    }

    fun <T> untrack(action: () -> T): T {
        val bucket = currentBucket()
        // The earlier pause state is restored rather than false, so nested untrack calls stay
        // paused.
        val wasPaused = bucket?.isPaused ?: false
        bucket?.let {
            it.isPaused = true
        }
        try {
            return action()
        } finally {
            bucket?.let {
                it.isPaused = wasPaused
            }
        }
    }

    inline fun <T> renderInProcess(action: () -> T): T {
        val wasInProcess = renderIsInProcess
        try {
            renderIsInProcess = true
            return action()
        } finally {
            renderIsInProcess = wasInProcess
        }
    }

    fun <T> frameAccess(lifetime: Lifetime, onChange: (Property<*>) -> Unit, action: () -> T): T {
        val bucket = CacheBucket(onChange, lifetime)
        return try {
            stack.add(bucket)
            action()
        } finally {
            // The popped bucket must be this frame's own, and ids from the shared counter detect
            // an unbalanced stack.
            if (bucket.id != stack.removeAt(stack.lastIndex).id) {
                error("Stack corrupted")
            }
        }
    }

    class CacheBucket(val onChange: (Property<*>) -> Unit, val lifetime: Lifetime, var isPaused: Boolean = false) {
        val id = num++

        @EmptyAnnotation
        companion object {
            var num = 0
        }
    }
}
