package circlet.common.meetings

/**
 * A participant's answer to a meeting invitation, sent and read by constant name. The names
 * follow the participation states of iCalendar (RFC 5545), as no caller names one.
 */
enum class EventParticipationStatus {
    NEEDS_ACTION,
    ACCEPTED,
    DECLINED,
    TENTATIVE
}
