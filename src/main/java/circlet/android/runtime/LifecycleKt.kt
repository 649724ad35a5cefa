/*
 * Extension that ties a reactive Source subscription to a lifecycle window between bind and unbind
 * events.
 */
@file:JvmName("LifecycleKt")

package circlet.android.runtime

import libraries.coroutines.extra.Lifetime

import runtime.reactive.Source

fun <TEvent, TData> Lifecycle<TEvent>.lifecycledSource(
        source: Source<TData>,
        bindEvent: TEvent = lifecycleCurrentEvent,
        oneShot: Boolean = true,
        sinkLifetime: Lifetime = lifecycleLifetime,
        unbindEvent: TEvent = lifecycleDefaultUnbind(bindEvent),
        sink: (value: TData) -> Unit
) {
    // The sink is subscribed with the lifetime that lifecycledLifetime supplies, so the
    // subscription follows that window rather than sinkLifetime alone.
    lifecycledLifetime(bindEvent, oneShot, unbindEvent, sinkLifetime) { lifetime ->
        source.forEach(lifetime, sink)
    }
}
