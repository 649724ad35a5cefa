package runtime

/** Same as [defaultTimeService]. */
fun getDefaultTimeService(): TimeService = defaultTimeService
