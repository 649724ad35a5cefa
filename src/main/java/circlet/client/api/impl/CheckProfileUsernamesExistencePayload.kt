/*
 * Writes the usernames-existence body as one usernames array in array order. putArray is called
 * even when the array is empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class CheckProfileUsernamesExistencePayload(val usernames: Array<String>)
    : ((runtime.json.JsonBuilderContext) -> kotlin.Unit) {
    override fun invoke(p1: JsonBuilderContext)  {
        p1.putArray("usernames") { val p1 = this
            for(i in usernames) {
                p1.push(i)
            }
        }
    }
}
