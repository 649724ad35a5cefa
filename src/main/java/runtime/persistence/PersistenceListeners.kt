/*
 * Keeps per-key lists of callbacks that live as long as a given Lifetime, and passes values to
 * them on notify, for either one key or a batch of pairs in list order.
 */
package runtime.persistence

import libraries.coroutines.extra.Lifetime

class PersistenceListeners {
    private val listeners = mutableMapOf<String, List<(String?) -> Unit>>()

    fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) {
        val filters = listeners[key] ?: emptyList()
        // A new list replaces the old one, so a notify already iterating the old list is not
        // affected.
        listeners[key] = filters + listOf(callback)

        // Drops this exact callback instance once the lifetime ends
        lifetime.add {
            listeners[key] = listeners[key]?.filter { it !== callback } ?: emptyList()
        }
    }

    fun notify(keyValues: List<Pair<String, String?>>) {
        keyValues.forEach { (key, value) ->
            listeners[key]?.forEach {
                it.invoke(value)
            }
        }
    }

    fun notify(key: String, value: String?) {
        listeners[key]?.forEach {
            it.invoke(value)
        }
    }
}
