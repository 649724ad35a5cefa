/*
 * Builds the view model of one open chat around a replaceable message list vm, a reader vm and a
 * scroll controller. The contact, channel record, archive flags, loading state and message vms are
 * all reactive maps over `messages`, so replacing the list vm switches every one of them. Each new
 * list is turned into message vms by messageVms, which decides per record whether to show the
 * sender, a date separator, the single unread marker and a thread preview. Construction starts a
 * UI coroutine that loads the channel content and header; until it finishes, ready stays false and
 * contactHeaderVM throws. Sends, edits and deletes become modifications applied to whichever list
 * vm is current.
 */
package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.client.api.ChannelItemRecord
import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessagesRangePosition
import circlet.client.api.NewMessage
import circlet.client.api.TD_MemberProfile
import circlet.common.m2.MessagePosition
import circlet.m2.ChannelsVm
import circlet.m2.InputMode
import circlet.m2.M2ChannelMode
import circlet.m2.M2MessageVm
import circlet.m2.M2MessagesVm
import circlet.m2.contacts.M2Contact
import circlet.m2.headers.ContactHeadersVM
import circlet.m2.headers.M2ContactHeaderVM
import circlet.m2.threads.M2ThreadPanelVM
import circlet.m2.threads.getThreadPreview
import circlet.platform.api.Ref
import circlet.platform.api.isTemporary
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.uiRefResolver
import circlet.principals.asUser
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import libraries.io.random.Random
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.flatMap
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.seqMap

/**
 * One opened chat: its message list shown as message view models, its read state, header, thread
 * panel and draft, and the actions on its messages (send, edit, delete, paging, jumps).
 */
class M2ChannelVm(
    private val channelsVm: ChannelsVm,
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val me: Ref<TD_MemberProfile>,
    val messages: Property<M2MessageListVm>,
    val readerVm: M2ReaderVm,
    val mode: M2ChannelMode,
    scrollableController: ChatScrollableController,
    val draft: MutableProperty<MessageDraft?>
) : Lifetimed {

    /**
     * Wraps a single list vm in a property that nothing in this class replaces.
     */
    constructor(
        channelsVm: ChannelsVm,
        lifetime: Lifetime,
        client: KCircletClient,
        me: Ref<TD_MemberProfile>,
        messages: M2MessageListVm,
        readerVm: M2ReaderVm,
        mode: M2ChannelMode,
        scrollableController: ChatScrollableController,
        draft: MutableProperty<MessageDraft?>
    ) : this(channelsVm, lifetime, client, me, mutableProperty(messages), readerVm, mode, scrollableController, draft)

    /**
     * The current list; follows the replacement of the list vm (a draft's list by its channel's).
     */
    private val list: Property<M2MessageList> = flatMap(messages) { it }

    val scrollController: ChatScrollableController = scrollableController

    /**
     * Whether the chat is shown; read marks are sent only while it is.
     */
    var visible: Boolean = false
        set(value) {
            // The reader vm gets the same flag, so turning visibility on sends a read mark for the
            // last visible message at once.
            field = value
            readerVm.visible = value
        }

    val contactData: Property<M2Contact> = map(messages) { it.contact }

    val key: Property<String> = map(contactData) { it.key }

    val contact: Property<M2ChannelContactInfo?> = map(contactData) { it.info }

    /**
     * Null while the chat is a draft with no channel yet.
     */
    val channel: Property<Ref<M2ChannelRecord>?> = map(messages) { it.channel }

    /**
     * Resolves the channel ref into its live record. A draft without a channel gets a constant
     * null property, so archived and deleted read false for it.
     */
    private val channelRecord: Property<M2ChannelRecord?> = flatMap(channel) { ref ->
        ref?.property() ?: mutableProperty(null)
    }

    /**
     * archived follows the record's channelArchived flag, while deleted below follows the record's
     * archived flag.
     */
    val archived: Property<Boolean> = map(channelRecord) { it?.channelArchived == true }

    val deleted: Property<Boolean> = map(channelRecord) { it?.archived == true }

    /**
     * Threads need both the contact's permission and an existing channel, so a draft never has
     * them.
     */
    val canHaveThreads: Property<Boolean> = map(contactData, channel) { c, ch -> c.canHaveThreads && ch != null }

    /**
     * Must stay declared before mvms, because messageVms reads threadPanel to mark the open
     * thread. The panel receives this half-built instance.
     */
    val threadPanel: Property<M2ThreadPanelVM?> =
        mutableProperty(if (mode.threadPanel) M2ThreadPanelVM(channelsVm, lifetime, client, me, this) else null)

    val loading: Property<LoadingState?> = flatMap(messages) { it.loading }

    private val _content = mutableProperty<M2ChannelContentInfo?>(null)

    /**
     * The channel's content, null until it is loaded.
     */
    val content: M2ChannelContentInfo? get() = _content.value

    private var header: M2ContactHeaderVM? = null

    /**
     * Available once the channel is ready.
     */
    val contactHeaderVM: M2ContactHeaderVM
        get() = header ?: error("Channel is not ready")

    /**
     * Every new list value rebuilds all message vms. Each vm lives on a lifetime nested in this
     * chat's lifetime.
     */
    val mvms: Property<M2MessagesVm> = seqMap(list) { value ->
        M2MessagesVm(messageVms(this.lifetime, value), value.hasNext, value.hasPrev)
    }

    /**
     * Both conditions are needed: the list must be loaded and the content coroutine must have
     * finished.
     */
    val ready: Property<Boolean> = map(list, _content) { value, content -> value.ready && content != null }

    init {
        // The scroll controller gets initial messages only from lists already marked ready. Values
        // emitted before that are skipped.
        mvms.forEach(lifetime) { mvm ->
            if (list.value.ready) {
                scrollController.handleInitialMessages(mvm)
            }
        }
        // header is assigned before _content, so by the time ready turns true contactHeaderVM no
        // longer throws.
        launch(lifetime, Ui) {
            val c = contactData.value
            val content = c.toContent(client)
            // In thread panel mode with a reader present, the header follows the reader but falls
            // back to the reader seen at open whenever it becomes null. Otherwise, or with no
            // reader, the ordinary header is built.
            header = when (mode) {
                is M2ChannelMode.ThreadPanel -> readerVm.reader.value?.let {
                    ContactHeadersVM.createThreadPanelVm(lifetime, client, c, mode.preview, content, map(readerVm.reader) { r -> r ?: it })
                }
                else -> null
            } ?: ContactHeadersVM.createVm(lifetime, client, c, content, readerVm.reader, channel)
            _content.value = content
        }
    }

    /**
     * Contact info that is null counts as writable, because only an explicit true from isReadOnly
     * hides the input.
     */
    fun hasInput(): Boolean =
        mode.inputMode != InputMode.NONE &&
            !archived.value &&
            !deleted.value &&
            contact.value?.isReadOnly(client.arena) != true

    suspend fun loadPrev() {
        messages.value.loadPrev()
    }

    suspend fun loadNext() {
        messages.value.loadNext()
    }

    suspend fun jumpToLatest() {
        messages.value.jumpToLatest()
        // The scroll mode is set only after the list has moved to the newest page.
        scrollController.setMode(ChatScrollableMode.ScrollToBottom, "Jump to latest")
    }

    suspend fun jumpTo(messageId: String) {
        // The callback receives the id of the message that was found. A null id means it was not
        // found, and the scroll mode is left as it is.
        messages.value.jumpTo(JumpToMessageIdPredicate(messageId), MessagesRangePosition.MessageLink(messageId)) { id ->
            if (id != null) {
                scrollController.setMode(ChatScrollableMode.FocusMessage(id, MessagePosition.Middle, false), "Jump to message")
            }
        }
    }

    /**
     * The new message shows at once as a temporary record and goes to the server in the
     * modification queue; a list that does not reach the newest message is moved there first.
     */
    fun sendMessage(text: String, attachments: List<Attachment>) {
        // The message gets a random 16-character string as its client-side id. Empty attachments
        // are sent as null.
        val modification = NewMessage(text, Random.nextString(16), attachments.takeIf { it.isNotEmpty() })
        launch(lifetime, Ui) {
            // The list vm is captured once, so every step below acts on the same list even if
            // messages is replaced while the coroutine runs.
            val vm = messages.value
            // hasNext means the loaded page stops short of the newest message. Jumping first puts
            // the temporary record inside the shown range.
            if (vm.value.hasNext) {
                vm.jumpToLatest()
            }
            vm.applyModification(modification)
            scrollController.setMode(ChatScrollableMode.ScrollToBottom, "Message sent")
        }
    }

    fun alterMessage(id: String, text: String, attachments: List<Attachment>) {
        // As with sending, an empty attachment list becomes null.
        messages.value.applyModification(EditMessage(text, id, attachments.takeIf { it.isNotEmpty() }))
    }

    fun deleteMessage(id: String) {
        messages.value.applyModification(DeleteMessage(id))
    }

    /**
     * Walks the records in order, with prev holding the record before. Example: with unreadSince =
     * 1000 and records by others at 900, 1100 and 1200, only the one at 1100 gets the unread
     * marker. The user's own records after unreadSince are passed over, so the marker lands on the
     * first newer message by someone else.
     */
    private fun messageVms(lt: Lifetime, list: M2MessageList): List<M2MessageVm> {
        val openThread = threadPanel.value?.messageId?.value
        val unreadSince = readerVm.unreadSince
        val myId = me.id
        var unreadMarked = false
        var prev: ChannelItemRecord? = null
        return list.values.map { record ->
            val newDay = prev.let { it == null || record.created.isNotTheSameDay(it.created) }
            // The sender is shown when the mode forces it, or on the first record, a change of
            // author, a record in a different time interval, or a new day.
            val showSender = mode.forceShowSender(record) || prev.let {
                it == null || it.author != record.author || record.isInDifferentIntervals(it) || newDay
            }
            val unreadMarker = !unreadMarked && unreadSince != null && record.time > unreadSince &&
                record.author.asUser?.id != myId
            if (unreadMarker) unreadMarked = true
            // Temporary records count as undelivered and get no thread preview. Neither does any
            // record while the chat has no channel.
            val delivered = !record.isTemporary()
            val ref = Ref<ChannelItemRecord>(record.id, record.arenaId, uiRefResolver(client.arena.lifetime, client.arena))
            val thread = if (delivered && channel.value != null) getThreadPreview(ref, this, lt, client, me) else null
            prev = record
            // The date separator appears only when the mode asks for separators.
            M2MessageVm(
                lt.nested(),
                me,
                this,
                client,
                record,
                showSender,
                delivered,
                unreadMarker,
                newDay && mode.withDateSeparators,
                record.id == list.highlightedMessageId,
                record.temporaryId,
                isEditing = false,
                isOpen = openThread == record.id,
                thread = thread
            )
        }
    }
}
