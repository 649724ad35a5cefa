/*
 * Keeps a process-wide registry of arenas, mapping each arena's record type to its prefix, which
 * arenaIdPrefix returns and which must be registered first.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import runtime.async.EmptyAnnotation
import kotlin.reflect.KClass

@EmptyAnnotation
object ClientArenaRegistry {
    private val _arenas = mutableSetOf<Arena>()
    private val _arenaPrefixes = mutableMapOf<KClass<out ARecord>, String>()

    fun register(arena: Arena) {
        if (arena !in _arenas) {
            _arenas += arena

            // Registering the same arena again is a no-op, but a different arena with an already
            // registered type fails here.
            check(arena.type !in _arenaPrefixes) { "${arena.type} is already registered" }
            _arenaPrefixes[arena.type] = arena.prefix
        }
    }

    fun arenaIdPrefix(type: KClass<out ARecord>): String {
        return _arenaPrefixes[type] ?: error("$type is not registered")
    }
}
