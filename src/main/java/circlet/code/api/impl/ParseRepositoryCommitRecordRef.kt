/*
 * Wraps parse_RepositoryCommitRecord in a singleton function object so it can be handed anywhere a
 * (JsonElement, CallContext) reader is expected.
 */
package circlet.code.api.impl

import circlet.client.api.RepositoryCommitRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRepositoryCommitRecordRef : (JsonElement, CallContext) -> RepositoryCommitRecord {
    /**
     * No extra handling happens here.
     */
    override fun invoke(json: JsonElement, context: CallContext): RepositoryCommitRecord = parse_RepositoryCommitRecord(json, context)
}
