/*
 * Maps each goto item detail class to the provider that formats it as a mention, and uses that map
 * to build the @ text of an item.
 */
package circlet.m2.mentions

import circlet.goto_.GotoItem
import circlet.goto_.GotoItemDetails
import circlet.goto_.providers.GotoProfile
import circlet.goto_.providers.GotoTeam
import circlet.m2.contacts.type.M2ContactProfile
import kotlin.reflect.KClass

val mentionProviders: Map<KClass<out GotoItemDetails>, MentionItemProvider<out GotoItemDetails>> = mapOf(
    GotoProfile::class to UserMentionProvider(),
    GotoTeam::class to TeamMentionProvider(),
    M2ContactProfile::class to ContactMentionProvider()
)

/**
 * The lookup is by exact runtime class, so getValue throws for any class other than the three
 * keys, subclasses included.
 */
fun GotoItemDetails.mentionProvider(): MentionItemProvider<GotoItemDetails> =
    mentionProviders.getValue(this::class) as MentionItemProvider<GotoItemDetails>

/**
 * Returns null when the item has no details; otherwise clientView2 wins over clientView1 when the
 * provider defines it.
 */
fun GotoItem.clientView(): String? =
    details?.mentionProvider()?.let { mentionProvider ->
        "@${(mentionProvider.clientView2?.invoke(details) ?: mentionProvider.clientView1(details))}"
    }
