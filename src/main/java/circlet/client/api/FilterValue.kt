package circlet.client.api

sealed class FilterValue {
    data class SimpleFilterValue(val text: String): FilterValue() {
        /**
         * Spaces become '+' so the value stays one token when parsed again.
         */
        override fun toString(): String = text.replace(' ', '+')
    }

    data class RangeFilterValue(val start: String, val end: String): FilterValue() {
        override fun toString(): String = "$start${FilterQuery.RANGE}$end"
    }
}
