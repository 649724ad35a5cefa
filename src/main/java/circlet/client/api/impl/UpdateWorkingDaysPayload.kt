/*
 * Builds the body of a working-days update. The id is always written and the profile only when it
 * is not null. dateStart, dateEnd and workingDaysSpec each go through their own value writer,
 * which reads the field back from this payload. proxy and those three fields are public so the
 * writers can reach them, while id and profile stay private.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import circlet.platform.api.KOption
import circlet.platform.api.WorkingDaysSpec

import runtime.json.JsonBuilderContext

internal class UpdateWorkingDaysPayload(
    val proxy: TeamDirectoryProxy,
    private val id: String,
    private val profile: String?,
    val dateStart: KOption<KDate?>?,
    val dateEnd: KOption<KDate?>?,
    val workingDaysSpec: WorkingDaysSpec?
) : ((JsonBuilderContext) -> Unit) {
    /**
     * The three putValue calls happen even for null fields, and each writer then skips its jsonify
     * call. For example, with profile and all three fields null, the body gets put("id") followed
     * by three putValue calls and no profile key.
     */
    override fun invoke(builder: JsonBuilderContext) = with(builder) {
        put("id", id)
        profile?.let { put("profile", it) }
        putValue("dateStart", UpdateWorkingDaysDateStartValue(this@UpdateWorkingDaysPayload))
        putValue("dateEnd", UpdateWorkingDaysDateEndValue(this@UpdateWorkingDaysPayload))
        putValue("workingDaysSpec", UpdateWorkingDaysSpecValue(this@UpdateWorkingDaysPayload))
    }
}
