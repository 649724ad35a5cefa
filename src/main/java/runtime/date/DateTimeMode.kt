package runtime.date

/**
 * How formatDateTime prints a past moment: DEFAULT relative to now ("5m ago", time of today),
 * COMPACT as short as possible (time, weekday, month and day, or year), TABLE with fixed-width
 * day and month.
 */
enum class DateTimeMode {
    DEFAULT,
    COMPACT,
    TABLE;

    fun isDefault(): Boolean = this == DEFAULT

    fun isCompact(): Boolean = this == COMPACT

    fun isTable(): Boolean = this == TABLE
}
