/*
 * Links a code discussion anchor to a reference to its discussion record.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class PropagatedCodeDiscussion(val anchor: CodeDiscussionAnchor, val discussion: Ref<CodeDiscussionRecord>)
