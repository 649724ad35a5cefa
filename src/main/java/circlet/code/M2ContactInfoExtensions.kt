/*
 * Registers a presentation trait so that chat channels whose contact info is one of three code
 * content classes (code discussion, code review discussion or code review feed) show the small
 * code-review font icon in purple.
 */
package circlet.code

import circlet.client.api.M2ChannelContactInfo
import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.extensions.registerTrait
import circlet.m2.extensions.ContactInfoExtensions
import circlet.m2.extensions.ContactInfoPresentation
import circlet.m2.ui.ChatIcon.ThreadIcon
import circlet.m2.ui.ContactColor
import circlet.ui.CircletFontIconTypeface
import kotlin.reflect.KClass

fun registerCodeContactInfoExtensions() {
    // The unchecked cast below relies on each listed class being a subtype of
    // M2ChannelContactInfo, because registerTrait is keyed by that type.
    val codeChannelsM2ContentKClasses = listOf(
        M2ChannelContentCodeDiscussion::class,
        M2ChannelContentCodeReviewDiscussion::class,
        M2ChannelContentCodeReviewFeed::class
    )

    // Code channels show the purple code review icon
    codeChannelsM2ContentKClasses.forEach { kc ->
        @Suppress("UNCHECKED_CAST")
        ContactInfoPresentation.registerTrait(
            forClass = kc as KClass<M2ChannelContactInfo>,
            createTrait = {
                object : ContactInfoExtensions {
                    override fun icon(): ThreadIcon =
                        ThreadIcon(CircletFontIconTypeface.CODE_REVIEWS_SMALL, null, ContactColor.Purple)
                }
            })
    }
}
