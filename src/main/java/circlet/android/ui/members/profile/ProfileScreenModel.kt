/*
 * Bundles the member source, its lifetime and image-loading access for the presenter.
 */
package circlet.android.ui.members.profile

import circlet.android.app.GlideAccess
import circlet.android.domain.teamdir.MemberSource

import libraries.coroutines.extra.Lifetime

class ProfileScreenModel(
    val lifetime: Lifetime,
    val member: MemberSource,
    val glide: GlideAccess
)
