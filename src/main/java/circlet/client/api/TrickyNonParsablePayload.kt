/*
 * The primary constructor throws on true and otherwise sets flag to true; the name constructor
 * passes false, and the companion's safe value is built that way.
 */
package circlet.client.api

class TrickyNonParsablePayload(var flag: Boolean) {
    // constructing with flag = true always fails
    init {
        if (flag) {
            throw NullPointerException("artificial parsing error")
        }
        flag = true
    }

    constructor(name: String) : this(false)

    companion object {
        val safe = TrickyNonParsablePayload(name = "string")
    }
}
