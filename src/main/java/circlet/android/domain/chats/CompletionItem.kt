/*
 * Pairs a goto item with its completion context and a client matcher.
 */
package circlet.android.domain.chats

import circlet.goto_.GotoItem
import runtime.matchers.ClientMatcher

class CompletionItem(val data: GotoItem, val context: CompletionContext, val matcher: ClientMatcher)
