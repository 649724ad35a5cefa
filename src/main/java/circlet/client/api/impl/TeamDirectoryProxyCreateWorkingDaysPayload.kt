/*
 * Builds the JSON body for creating working days for the given id. The start and end dates are
 * added only when set, each serialised by jsonify_KDate with the proxy's service registry. The
 * workingDaysSpec key is always added.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import circlet.platform.api.WorkingDaysSpec

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyCreateWorkingDaysPayload(
    private val proxy: TeamDirectoryProxy,
    private val id: String, private val dateStart: KDate?,
    private val dateEnd: KDate?, private val workingDaysSpec: WorkingDaysSpec?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", id)
        if (dateStart != null) {
            receiver.putValue("dateStart", {
                value {
                    if (dateStart != null) {
                        jsonify_KDate(dateStart, this, proxy.__service.registry)
                    }
                }
            })
        }
        if (dateEnd != null) {
            receiver.putValue("dateEnd", {
                value {
                    if (dateEnd != null) {
                        jsonify_KDate(dateEnd, this, proxy.__service.registry)
                    }
                }
            })
        }
        // The key is put even when workingDaysSpec is null; in that case the value block calls no
        // jsonify function.
        receiver.putValue("workingDaysSpec", {
            value {
                if (workingDaysSpec != null) {
                    jsonify_WorkingDaysSpec(workingDaysSpec, this, proxy.__service.registry)
                }
            }
        })
    }
}
