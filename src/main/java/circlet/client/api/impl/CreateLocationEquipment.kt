/*
 * Pushes each equipment entry into a JSON array in order. Null entries are allowed by the element
 * type and are pushed unchanged.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

class CreateLocationEquipment(val equipment: Array<out String?>) : ((runtime.json.JsonArrayBuilderContext) -> kotlin.Unit) {
    override fun invoke(p1: JsonArrayBuilderContext)  {
        for(i in equipment) {
            p1.push(i)
        }
    }
}
