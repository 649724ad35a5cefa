package runtime.batchSource

import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.matchers.ClientMatcher
import runtime.reactive.Source
import runtime.ui

class BatchSourceOverProvider<T : SortableItem>(
        val provider: BatchSourceProvider<T>,
        val matcher: ClientMatcher,
        lifetime: Lifetime,
        val filter: ((T) -> Boolean)? = null
) : BatchSourceBase<T>(lifetime) {

    override val updated: Source<Unit>
        get() = provider.updated

    override val ignorable: Boolean
        get() = provider.ignorable
    override val hangingAtStart: Boolean
        get() = provider.hangingAtStart

    init {
        launchReadChannelImpl()
    }

    protected override fun launchReadChannel(lifetime: Lifetime, ch: Channel<T>, ask: Int) {
        var asking = ask
        lifetime.launch(ui) {
            var from = 0

            var list = backoff {
                provider.load(lifetime, BatchQuery(matcher, from, asking))
            }

            // Pages through the provider until a page comes back shorter than asked
            loop@ while (true) {
                for (x in list) if (filter?.invoke(x) ?: true) ch.send(x)

                // The size is checked before filtering, so only a provider page shorter than asked ends the
                // stream; closing the channel tells the reader no more items follow.
                if (list.size < asking) {
                    ch.close()
                    break@loop
                }

                from += asking
                // Only the first page uses the caller's ask; later pages hold 30. With ask 50,
                // queries start at 0, 50, 80, 110.
                asking = 30
                list = backoff {
                    provider.load(lifetime, BatchQuery(matcher, from, asking))
                }
            }
        }
    }

    override fun toString(): String =
            "BatchSourceOverProvider[$provider]"
}
