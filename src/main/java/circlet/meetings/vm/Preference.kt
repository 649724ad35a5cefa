/*
 * Pairs a display text and an access level with an enum value.
 */
package circlet.meetings.vm

class Preference<T>(val text: String, val enumValue: T, val accessLevel: Int) {

    override fun toString(): String {
        return text
    }
}
