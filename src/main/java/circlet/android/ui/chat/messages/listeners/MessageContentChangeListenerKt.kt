@file:JvmName("MessageContentChangeListenerKt")

package circlet.android.ui.chat.messages.listeners

import libraries.coroutines.extra.Lifetime

import runtime.reactive.Source

// Ignores the first emitted value and calls onChange for every later one.
fun <T> Source<T>.forChanges(lifetime: Lifetime, onChange: () -> Unit) {
    // This flag is local to each call, so every subscription skips its own first value.
    var firstTime = true
    forEach(lifetime) {
        if (!firstTime) {
            onChange()
        }
        firstTime = false
    }
}
