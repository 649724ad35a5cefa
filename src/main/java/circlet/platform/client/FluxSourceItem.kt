/*
 * A flux source item: either the initial value or a later update message.
 */
package circlet.platform.client

sealed class FluxSourceItem<MessageT, InitialT> {
    class Init<MessageT, InitialT>(val value: InitialT) : FluxSourceItem<MessageT, InitialT>()
    class Update<MessageT, InitialT>(val value: MessageT) : FluxSourceItem<MessageT, InitialT>()
}
