package circlet.platform.api

typealias ADate = JodaDate

typealias ADateTime = JodaDateTime

/**
 * The current instant, read at each access; the same as [aNow].
 */
val ANow: JodaDateTime
    get() = aNow
