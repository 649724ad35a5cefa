/*
 * Span in months and days; YEAR is twelve months and zero days.
 */
package circlet.platform.api

public data class KDateSpan(public val months: Int, public val days: Int) {
    public companion object {
        public val YEAR: KDateSpan = KDateSpan(12, 0)
    }
}
