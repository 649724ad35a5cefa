/*
 * Holds the draft property values that differ from a DR_Draft, keyed by DraftProp. byState builds
 * a change by comparing each model-state entry with the draft, then adds or drops calendar-event
 * properties. plus merges two changes, with the later one's values winning. get, isEqualToState
 * and diff read a change back against a DraftState.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.platform.api.KOption

/**
 * Only byState and plus create instances, so a key may be present with a null value.
 */
internal class DraftChange private constructor(private val props: Map<DraftProp<*>, Any?>) {

    fun isEmpty(): Boolean = props.isEmpty()

    operator fun plus(next: DraftChange): DraftChange =
        DraftChange(props.toMutableMap().also { nextProps -> nextProps.putAll(next.props) })

    operator fun <T> get(key: DraftProp<out T>): KOption<T> {
        // Checks key presence instead of null, so a key set to null gives KOption.value(null), not
        // none.
        return if (key in props) KOption.value(props[key] as T) else KOption.none()
    }

    fun isEqualToState(modelState: DraftState): Boolean {
        if (props.isEmpty()) return true
        // Compares with ==, while byState uses eventSourceEquals.
        return props.all { (key, value) -> modelState.getValue(key) == value }
    }

    fun diff(modelState: DraftState): List<String> {
        // Keeps only the entries that still differ from the state.
        val diff = props.filter { (key, value) -> modelState.getValue(key) != value }
        return diff.map { (key, value) -> "${key.name} (change=${value?.let { it.eventSourceString() }}, state=${modelState.getValueStr(key)})" }
    }

    override fun toString(): String =
        if (isEmpty()) "empty" else props.map { (key, value) -> "[${key.name}=${value?.let { it.eventSourceString() }}]" }.joinToString()

    companion object {
        fun byState(modelState: DraftState, draft: DR_Draft): DraftChange {
            var props = mutableMapOf<DraftProp<*>, Any?>()
            var needFlushCalendarEventAttributes = false
            for (change in modelState.props) {
                if (hasChanged(change, draft)) {
                    props[change.key] = change.value
                    if (change.key.isCalendarEventAttribute) needFlushCalendarEventAttributes = true
                }
            }
            // The change's own flag comes first, then the draft's current flag; null counts as not
            // an event.
            val isCalendarEvent =
                props[DraftProp.IS_CAL_EVENT] ?: DraftProp.IS_CAL_EVENT.getValue(draft)

            if (isCalendarEvent == true) {
                // A draft without a meeting and no timezone edit gets an explicit null timezone.
                if (DraftProp.EVENT_TIMEZONE !in props && draft.meeting == null) {
                    props[DraftProp.EVENT_TIMEZONE] = null
                }

                // Editing only EVENT_START, for example, also adds IS_CAL_EVENT=true, even though
                // the flag itself is unchanged.
                if (DraftProp.IS_CAL_EVENT !in props && needFlushCalendarEventAttributes) {
                    props[DraftProp.IS_CAL_EVENT] = isCalendarEvent
                }
            }

            // isCalendarEvent case is specified by this point
            if (isCalendarEvent != true) props = props.filter { (key, _) -> !key.isCalendarEventAttribute }.toMutableMap()

            return DraftChange(props)
        }

        private fun <T> hasChanged(entry: PropChange<T>, draft: DR_Draft): Boolean {
            val existing = entry.key.getValue(draft)
            // An entry is kept and logged only when eventSourceEquals reports a difference.
            val result = !eventSourceEquals(existing, entry.value)
            if (result) {
                debugLog("changed ${entry.key.name}: ${existing.eventSourceString()} -> ${entry.value.eventSourceString()}")
            }
            return result
        }
    }
}
