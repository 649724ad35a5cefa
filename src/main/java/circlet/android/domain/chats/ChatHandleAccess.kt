/*
 * Exposes a nullable ChatHandleFetch as a reactive property for observers.
 */
package circlet.android.domain.chats

import runtime.reactive.Property

interface ChatHandleAccess {
    val access: Property<ChatHandleFetch?>
}
