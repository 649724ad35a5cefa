package circlet.m2

import circlet.client.api.ChannelItemRecord
import circlet.m2.threads.M2ThreadPreviewVm

/**
 * Subclasses pass arguments by position, so they must keep this parameter order; swapping two
 * Booleans still compiles.
 */
abstract class M2ChannelMode(
    val initialListSize: Int,
    val loadMoreSize: Int,
    val unreadFirst: Boolean,
    val autofocus: Boolean,
    val inputMode: InputMode,
    val withDateSeparators: Boolean,
    val withScrollToFirst: Boolean,
    val withCount: Boolean,
    val hasScroll: Boolean,
    val forceShowSender: (ChannelItemRecord) -> Boolean,
    val threadPanel: Boolean = false,
    val showTyping: Boolean = false
) {
    class Messenger(initialListSize: Int = 20) : M2ChannelMode(
        initialListSize, 20, true, true, InputMode.NORMAL, true, true, false, true, { false }, true, true
    )

    /**
     * Feed uses the same size for the first page and for each further load.
     */
    class Feed(initial: Int) : M2ChannelMode(
        initial, initial, false, false, InputMode.EMBEDDED, false, false, true, false, { true }, false, false
    )

    class CodeDiscussion : M2ChannelMode(
        30, 30, false, false, InputMode.EMBEDDED, false, false, false, false, { false }, false, false
    )

    class ThreadPanel(val preview: M2ThreadPreviewVm) : M2ChannelMode(
        20, 20, true, true, InputMode.NORMAL, false, false, false, true, { true }, false, true
    )

    /**
     * Initial size 1, load-more size 0 and InputMode.NONE.
     */
    class ThreadFullScreenParent : M2ChannelMode(1, 0, false, false, InputMode.NONE, false, false, false, false, { false }, false, false)
}
