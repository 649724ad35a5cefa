package libraries.klogging

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.slf4j.MDCContext

public object MDC {

  public val copyOfContextMap: Map<String, String> get() {
    // slf4j may return null when nothing is set; this becomes an empty map.
    return org.slf4j.MDC.getCopyOfContextMap()?.toMap() ?: mapOf()
  }

  public operator fun get(key: MDCKey): String? = get(key.id)

  private operator fun get(key: String): String? {
    return org.slf4j.MDC.get(key)
  }

  private fun put(key: String, value: String?) {
    // A null value removes the key.
    if (value == null) {
      org.slf4j.MDC.remove(key)
    }
    else {
      org.slf4j.MDC.put(key, value)
    }
  }

  public fun <T> syncWith(vararg newMDCEntries: Pair<MDCKey, String?>, action: () -> T): T {
    return syncWith(newMDCEntries.toMap(), action)
  }

  public fun <T> syncWith(newMDCEntries: Map<out MDCKey, String?>, action: () -> T): T {
    return syncWithImplementation(newMDCEntries.mapKeys { it.key.id }, action)
  }

  private fun <T> syncWithImplementation(newMDCEntries: Map<String, String?>, action: () -> T): T {
    val buffer = mutableMapOf<String, String?>()
    // Old values are captured before anything is written, so the finally block can put them back;
    // a key that was absent is stored as null and is removed again.
    newMDCEntries.forEach { buffer[it.key] = get(it.key) }
    newMDCEntries.forEach { put(it.key, it.value) }

    return try {
      action()
    }
    finally {
      // This runs even when action throws, so the thread's MDC is always restored.
      buffer.forEach { put(it.key, it.value) }
    }
  }

  public suspend inline fun <T> with(vararg newMDCEntries: Pair<MDCKey, String?>, crossinline action: suspend CoroutineScope.() -> T): T =
    with(newMDCEntries.toMap(), action)

  public suspend inline fun <T> with(newMDCEntries: Map<out MDCKey, String?>, crossinline action: suspend CoroutineScope.() -> T): T =
    withImplementation(newMDCEntries.mapKeys { it.key.id }, action)

  @PublishedApi
  internal suspend inline fun <T> withImplementation(newMDCEntries: Map<String, String?>, crossinline action: suspend CoroutineScope.() -> T): T {
    // null values remove the key from the coroutine's MDC, the others are added or replaced
    val remove = mutableListOf<String>()
    val add = mutableMapOf<String, String>()
    for ((key, value) in newMDCEntries) {
      if (value == null) {
        remove.add(key)
      }
      else {
        add[key] = value
      }
    }

    // The start is the coroutine's MDCContext, not the thread MDC; without one it starts empty.
    // For example {a=1, b=2} with b=null and c=3 gives {a=1, c=3}.
    val originalContextMap = coroutineContext[MDCContext]?.contextMap ?: mapOf()

    val newContextMap = originalContextMap - remove + add
    return withContext(MDCContext(newContextMap)) { action() }
  }

  public fun clear() {
    org.slf4j.MDC.clear()
  }

  /**
   * Make a copy of current MDC state for the current thread or the current coroutine.
   */
  public fun copy(): StickyMDC = StickyMDC(copyOfContextMap)

  public class StickyMDC internal constructor(public val map: Map<String, String?>) {

    /**
     * Set this copy of the MDC state for the current thread, for the duration of this method.
     */
    public fun <T> syncWrapped(f: () -> T): T = syncWithImplementation(map, f)

    /**
     * Set this copy of the MDC state for the current coroutine, for the duration of this method.
     */
    public suspend inline fun <T> wrapped(crossinline action: suspend CoroutineScope.() -> T): T = withImplementation(map, action)
  }
}
