/*
 * Builds the JSON body for a working-days change. id and profile are written only when non-null.
 * dateStart, dateEnd and workingDaysSpec are each handed to a value-builder object that reads its
 * field back from this payload.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import circlet.platform.api.KOption
import circlet.platform.api.WorkingDaysSpec
import runtime.json.JsonBuilderContext

class AlterWorkingDaysPayload(
    val proxy: TeamDirectoryProxy,
    val id: String?,
    val profile: String?,
    val dateStart: KOption<KDate?>,
    val dateEnd: KOption<KDate?>,
    val workingDaysSpec: WorkingDaysSpec?)
    : ((runtime.json.JsonBuilderContext) -> kotlin.Unit) {
    override fun invoke(p1: JsonBuilderContext)  {
        if(id != null) {
            p1.put("id", id)
        }
        if(profile != null) {
            p1.put("profile", profile)
        }
        // These three keys are written on every call, and each builder is given the whole payload
        // rather than one field.
        p1.putValue("dateStart", WorkingDaysDateStart(this))
        p1.putValue("dateEnd", WorkingDaysDateEnd(this))
        p1.putValue("workingDaysSpec", AlterWorkingDaysWorkingDaysSpec(this))
    }
}
