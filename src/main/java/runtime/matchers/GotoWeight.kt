/*
 * Named Int flags, each a single set bit, so they can be combined with or and tested with and.
 * ClientMatcher's match(Int) toggles only the Negative bit of such a combined value and leaves
 * every other bit as it was.
 */
package runtime.matchers

object GotoWeight {
    /**
     * For example, 1 shl 14 equals 16384.
     */
    const val Project = 1 shl 14
    const val Repository = 1 shl 8
    const val Location = 1 shl 9
    const val Commit = 1 shl 3
    const val Blog = 1 shl 6
    const val SourceBranch = 1 shl 2
    const val SourceFile = 1 shl 4
    const val Review = 1 shl 5
    const val Team = 1 shl 12
    const val PublicChannel = 1 shl 10
    const val PrivateChannel = 1 shl 11
    const val Profile = 1 shl 13
    const val Service = 1 shl 7
    const val Command = 1 shl 19
    const val ContextItem = 1 shl 18
    const val RecentChat = 1 shl 15
    const val UnreadChat = 1 shl 16
    const val Starred = 1 shl 17
    const val PinnedChat = 1 shl 20
    const val RecentCachedChat = 1 shl 24
    const val ChannelSubscribers = 1 shl 22
    const val ChannelRecentAuthors = 1 shl 23
    const val Me = 1 shl 21
    const val Archived = 1 shl 27
    const val Negative = 1 shl 27
}
