/*
 * Wraps the batched loader that pages through directory members.
 */
package circlet.android.domain.teamdir

import circlet.android.runtime.BatchedDataLoader

class MembersCursor(
    val loader: BatchedDataLoader<MemberProfileViewModel>
)
