package runtime.matchers

/**
 * Match result codes
 *
 * 0...3  reserved flags '..xx'
 * 4...7  reserved 'reserved'
 * 8...11 sort method 'xx...'
 * 12..15 reserved 'reserved'
 * 16..23 search area 'xxxxxxxx'
 * 24..25 flags 'xx......'
 * 26..31 reserved flags is-higher-weight
 */
object TextMatchResults {
    /**
     * All codes share bit 1; stronger results set higher bits, so a larger value means a better
     * match.
     */
    const val Matches = 0x0000_0002

    // Every search token starts a word
    const val WordStart = 0x0100_0002

    // Text starts with the search string, ignoring case
    const val Prefix = 0x0300_0002

    // Full search string matches item result exactly
    const val Exact = 0x0700_0002
}
