/*
 * Times a block as a UserTiming event, ending the mark even if the action throws.
 */
package circlet.platform.api

inline fun <T> UserTiming.event(key: String, action: () -> T) : T {
    val mark = this.start(key)
    try {
        return action()
    } finally {
        this.end(mark)
    }
}
