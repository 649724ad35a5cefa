/*
 * Fills a JSON array with each commit string from the payload, in list order; an empty list leaves
 * the array empty.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class OverallCommitStatusesChannelCommitsBuilder(private val payload: OverallCommitStatusesChannelPayload) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        payload.commits.forEach {
            builder.push(it)
        }
    }
}
