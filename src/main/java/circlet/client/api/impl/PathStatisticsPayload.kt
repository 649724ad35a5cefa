/*
 * Builds the JSON body for a path statistics request from the arguments it is given. When invoked
 * with a builder, it writes each field under its own key, encoding project and both times through
 * the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class PathStatisticsPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val path: String,
    private val fromTime: KDateTime?,
    private val toTime: KDateTime?,
    private val ticks: Int
) : (JsonBuilderContext) -> Unit {
    override fun invoke(to: JsonBuilderContext) {
        // A null project still goes through putValue, but its value block then encodes nothing.
        to.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
        to.put("repository", repository)
        to.put("path", path)
        to.putValue("fromTime") {
            value {
                fromTime?.let { jsonify_KDateTime(it, this, proxy.__service.registry) }
            }
        }
        to.putValue("toTime") { value { toTime?.let { jsonify_KDateTime(it, this, proxy.__service.registry) } } }
        // Ticks is written as given, with no range check.
        to.put("ticks", ticks)
        return
    }
}
