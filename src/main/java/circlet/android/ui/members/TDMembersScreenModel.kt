/*
 * Groups the lifetime, member data loader and image access that one binding of the members screen
 * uses.
 */
package circlet.android.ui.members

import circlet.android.app.GlideAccess
import circlet.android.domain.teamdir.MemberProfileViewModel
import circlet.android.runtime.BatchedDataLoader

import libraries.coroutines.extra.Lifetime

internal class TDMembersScreenModel(val lifetime: Lifetime, val loader: BatchedDataLoader<MemberProfileViewModel>, val glide: GlideAccess)
