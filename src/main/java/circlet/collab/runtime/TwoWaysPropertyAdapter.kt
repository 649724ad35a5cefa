package circlet.collab.runtime

import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.PropertyImpl

/**
 * A property of T kept in step with a [source] property of S while [lifetime] lasts. A source value
 * is taken over when updateOnSourceChange(source value, current value) allows it; a value set here
 * is written back to the source when updateSourceOnTargetChange(new value, old value) allows it.
 */
class TwoWaysPropertyAdapter<T, S>(
    lifetime: Lifetime,
    private val source: MutableProperty<S>,
    private val sourceToTarget: (S) -> T,
    private val targetToSource: (T) -> S,
    private val updateSourceOnTargetChange: (T, T) -> Boolean,
    private val updateOnSourceChange: (S, T) -> Boolean
) : PropertyImpl<T>(sourceToTarget(source.value)) {
    private var writingBack = false

    init {
        source.forEach(lifetime) { sourceValue ->
            if (!writingBack && updateOnSourceChange(sourceValue, value)) {
                takeOver(sourceToTarget(sourceValue))
            }
        }
    }

    override var value: T
        get() = super.value
        set(newValue) {
            val oldValue = super.value
            super.value = newValue
            if (updateSourceOnTargetChange(newValue, oldValue)) {
                writingBack = true
                try {
                    source.value = targetToSource(newValue)
                } finally {
                    writingBack = false
                }
            }
        }

    private fun takeOver(targetValue: T) {
        super.value = targetValue
    }
}
