/*
 * Pushes each workday number into a JSON array in array order. Unlike the string arrays, these
 * elements are non-null Int.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

class CreateLocationWorkdays(val workdays: Array<Int>) : ((runtime.json.JsonArrayBuilderContext) -> kotlin.Unit) {
    override fun invoke(p1: JsonArrayBuilderContext)  {
        for(i in workdays) {
            p1.push(i)
        }
    }
}
