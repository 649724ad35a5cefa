/*
 * Mention provider for user profiles: serverId gives the profile id, while the two client views
 * resolve the profile on each call to show its username and English full name.
 */
package circlet.m2.mentions

import circlet.client.api.englishFullName
import circlet.m2.contacts.type.M2ContactProfile
import circlet.platform.client.resolve
import runtime.ios.IosApi

@IosApi
class ContactMentionProvider : MentionItemProvider<M2ContactProfile> {
    override val serverType: String get() = "p"
    override val serverId: (M2ContactProfile) -> String = { it.profile.id }
    override val clientView1: (M2ContactProfile) -> String = { it.profile.resolve().username }
    override val clientView2: (M2ContactProfile) -> String = { it.profile.resolve().englishFullName() }
}
