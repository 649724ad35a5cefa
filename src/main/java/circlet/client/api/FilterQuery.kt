package circlet.client.api

class FilterQuery(val filters: Map<String, List<FilterValue>>, val text: String) {
    companion object {
        private val Empty = FilterQuery(mapOf(), "")
        const val COLON = ":"
        const val QUOTE = '"'
        const val WHITESPACE = " "
        const val COMMA = ","
        const val RANGE = ".."

        fun parse(query: String): FilterQuery {
            if (query.isBlank()) return Empty

            val filters = mutableListOf<Pair<String, List<FilterValue>>>()
            val text = mutableListOf<String>()

            splitToTokens(query.trim()).forEach {
                when {
                    // Checked before the colon test so a quoted "a:b" stays free text.
                    it.startsWith(QUOTE) && it.endsWith(QUOTE) -> text.add(it.drop(1).dropLast(1))
                    it.contains(COLON) -> filters.add(parseField(it))
                    else -> text.add(it)
                }
            }

            // Duplicate filter names collapse into one entry, and the last occurrence wins.
            return FilterQuery(filters.toMap(), text.joinToString(WHITESPACE))
        }

        /**
         * Splits on single spaces, so two spaces give an empty token; an unclosed quote is read as
         * plain text.
         */
        fun splitToTokens(query: String): List<String> {
            val tokens = mutableListOf<String>()
            var start = 0

            fun readText() {
                var nextStart = query.indexOf(WHITESPACE, start)
                if (nextStart == -1) {
                    tokens.add(query.substring(start))
                    nextStart = query.length
                } else {
                    tokens.add(query.substring(start, nextStart))
                    nextStart += 1
                }
                start = nextStart
            }

            fun readQuoted() {
                require(query[start] == QUOTE)
                val endQuote = query.indexOf(QUOTE, start + 1)
                if (endQuote == -1) {
                    readText()
                } else {
                    tokens.add(query.substring(start, endQuote + 1))
                    // Skips the character after the closing quote, taken to be the separator.
                    start = endQuote + 2
                }
            }

            while (start < query.length) {
                when (query[start]) {
                    QUOTE -> readQuoted()
                    else -> readText()
                }
            }

            return tokens
        }

        private fun parseField(text: String): Pair<String, List<FilterValue>> {
            val fields = text.split(COLON)
            // A token with more than one colon, as in "a:b:c", throws IllegalArgumentException.
            require(fields.size == 2)
            val name = fields[0]
            val values = fields[1].split(COMMA).map(::parseValue)

            return name to values
        }

        private fun parseValue(text: String): FilterValue =
            if (text.contains(RANGE)) {
                val interval = text.split(RANGE)
                // "1..5" gives start "1" and end "5"; "1..2..3" throws.
                require(interval.size == 2)
                FilterValue.RangeFilterValue(interval[0], interval[1])
            } else {
                // A '+' stands for a space and matches SimpleFilterValue.toString.
                FilterValue.SimpleFilterValue(text.replace('+', ' '))
            }
    }

    override fun toString(): String =
        (filters.entries.sortedBy { it.key }
            .map { "${it.key}$COLON${it.value.joinToString(COMMA)}" } +
                when {
                    text.isEmpty() -> listOf()
                    else -> listOf(text)
                }).joinToString(WHITESPACE)

    fun isEmpty() = filters.isEmpty() && text.isBlank()
}
