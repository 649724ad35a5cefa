/*
 * Turns a JSON response into a list of language references by handing the element and call context
 * to parse_List_Ref_TD_Language.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Language
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

@Suppress("ClassName")
internal object LanguagesParser : Function2<JsonElement, CallContext, List<Ref<TD_Language>>> {
    override fun invoke(p1: JsonElement, p2: CallContext) =
        parse_List_Ref_TD_Language(p1, p2)
}
