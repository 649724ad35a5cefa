package circlet.client.api

/**
 * Where a meeting was created: in this service itself or imported from a Google Calendar event.
 * Sent over the wire by constant name.
 */
enum class MeetingOrigin {
    NATIVE,
    GOOGLE,
}
