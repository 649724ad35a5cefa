/*
 * Builds a JSON request body with an "id" string and a "since" value. The date, when present, is
 * converted by jsonify_KDate.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

@Suppress("ClassName")
internal class FirePayload(private val proxy: TeamDirectoryProxy, private val id: String, private val since: KDate?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(p1: JsonBuilderContext) {
        p1.put("id", id)
        p1.putValue("since") {
            this.value { val builder = this
                // The value stays empty when no date is given
                since?.let {
                    // The date converter needs the service registry, so it is read from the
                    // proxy's service only when a date exists.
                    val service = proxy.__service
                    val serviceRegistry = service.registry
                    jsonify_KDate(it, builder, serviceRegistry)
                }
            }
        }
    }
}
