/*
 * Keeps a checklist's plan tree on the client and applies edits optimistically, sending them to
 * the server as PlanModification objects. Each edit method builds a modification and hands it to
 * acceptModification. That method appends it to a ModificationQueue persisted in a per-checklist
 * substorage, or sends it at once while the init coroutine has not yet created the queue. New
 * items get a random temporary id that resolves locally. Once acceptTemporaryIdReplacement learns
 * the real id, pending modifications are rewritten and later child lookups use the real id.
 * requestUpdatingAction holds UI refreshes back until the queue drains.
 */
package circlet.planning

import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import circlet.platform.api.ARecord
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.ResolveOrFetchResult
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.DefaultModificationsPersistence
import circlet.platform.client.modifications.ModificationChangeResult
import circlet.platform.client.modifications.ModificationQueue
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.toExtensionRef
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.io.random.Random
import runtime.json.JsonElement
import runtime.json.jsonObjectNode
import runtime.json.text
import runtime.ui

private val log: KLogger = KLoggers.logger { "plugins/planning/PlanItemsTreeVM.kt" }

class PlanItemsTreeVM(
    override val lifetime: Lifetime,
    private val client: KCircletClient,
    private val planningApi: Planning,
    private val checklistId: String,
    private val root: Ref<PlanItem>,
) : Lifetimed {
    /**
     * Null until the init coroutine has created it, and every use goes through ?., so calls made
     * before then bypass the queue.
     */
    private var queue: ModificationQueue<PlanModification>? = null

    /**
     * Maps temporary ids of locally created items to their server ids. calcChildren and
     * provideActualId read it, and nothing in this class removes entries.
     */
    private val temporaryToRealIds = mutableMapOf<String, String>()
    /**
     * Per-item counter raised by acceptItemSelfUpdate and copied into each PlanTreeItem built by
     * toTreeItem. A missing entry gives a null stamp.
     */
    private val itemSelfUpdateStamps = mutableMapOf<String, Int>()

    init {
        // Runs as a coroutine on the ui dispatcher, so edits made before it reaches queue creation
        // take the direct-send path.
        launch(lifetime, ui) {
            val persistenceId = "/checklist/$checklistId/tree/"
            val storage = client.persistence.substorage(persistenceId)
            val persistence = DefaultModificationsPersistence.create(storage,
                ::serializeModification, ::deserializeModification)
            // A null persistence is only logged and is still passed to the queue below.
            if (persistence == null) {
                log.warn("failed to initialize planning tree persistence for $persistenceId")
            }

            queue = ModificationQueue.create(lifetime, { modifications -> send(modifications) }, ::merge, persistence)

            // Each time the queue reports it has become empty, the actions deferred by
            // requestUpdatingAction run.
            queue!!.becomeEmptySource.forEach(lifetime) { onQueueEmptying() }
        }
    }

    /**
     * Actions waiting for the queue to drain. Each one runs once and is then removed by
     * onQueueEmptying.
     */
    private val queueEmptyingCallbacks = mutableSetOf<() -> Unit>()

    private suspend fun send(modifications: List<PlanModification>) {
        planningApi.applyModifications(checklistId, modifications)
    }

    /**
     * Always answers Unchanged, so no two queued modifications are ever combined into one.
     */
    private fun merge(
        old: PlanModification,
        new: PlanModification
    ): ModificationChangeResult<out PlanModification> {
        return ModificationChangeResult.Unchanged()
    }

    private fun serializeModification(modification: PlanModification): String {
        val registry = ExtendableSerializationRegistry.global
        val json = jsonObjectNode { registry.serialize(modification, PlanModification::class, this) }
        return json.text()
    }

    /**
     * Finds the deserializer by PlanModification's simple name and resolves refs through the
     * client arena. It throws via error when no deserializer exists or when it yields null.
     */
    private fun deserializeModification(value: JsonElement): PlanModification {
        val registry = ExtendableSerializationRegistry.global
        val typeString = PlanModification::class.simpleName!!
        return registry.getDeserializer<PlanModification>(typeString)?.let {
            it(value, CallContextImpl(
                registry,
                client.arena as RefResolver
            )) as PlanModification?
        } ?: error("no deserializer found for $typeString")
    }

    private fun onQueueEmptying() {
        queueEmptyingCallbacks.forEach { it() }
        // Clearing after the run means each deferred action fires only on the first emptying after
        // it was registered.
        queueEmptyingCallbacks.clear()
    }

    fun addNewItem(
        parent: PlanTreeItem?, previousSibling: PlanTreeItem?, text: String
    ): PlanTreeItem {
        // With no parent the item goes under root, and with no previousSibling afterItemId is
        // null. The returned item shows the text and done=false before the server answers.
        val ref = makeNewItemOptimisticRef(text)
        acceptModification(
            PlanModification.AddNewItem(
                temporaryId = ref.id,
                targetParentId = parent?.ref?.id ?: root.id,
                afterItemId = previousSibling?.ref?.id,
                text = text
            )
        )

        return PlanTreeItem(
            ref = ref,
            optimisticDone = false,
            optimisticText = text,
        )
    }

    fun deleteItem(item: PlanTreeItem) {
        acceptModification(PlanModification.DeleteItem(item.ref.id))
    }

    fun editItemText(item: PlanTreeItem, text: String): PlanTreeItem {
        val result = item.copy(optimisticText = text)
        acceptModification(PlanModification.EditItemText(result.ref.id, text))
        return result
    }

    fun toggleItemDone(item: PlanTreeItem, done: Boolean) {
        // Unlike editItemText, this mutates the passed item in place instead of returning a copy.
        item.optimisticDone = done
        acceptModification(PlanModification.ToggleItemDone(item.ref.id, done))
    }

    fun moveItemHorizontally(item: PlanTreeItem, left: Boolean) {
        acceptModification(
            if (left) {
                PlanModification.MoveItemLeft(item.ref.id)
            } else {
                PlanModification.MoveItemRight(item.ref.id)
            }
        )
    }

    fun moveItemVertically(item: PlanTreeItem, up: Boolean, targetItem: PlanTreeItem?) {
        acceptModification(
            if (up) {
                // A null targetItem falls back to the root id.
                PlanModification.MoveItemUp(item.ref.id, targetItem?.ref?.id ?: root.id)
            } else {
                PlanModification.MoveItemDown(item.ref.id, targetItem?.ref?.id ?: root.id)
            }
        )
    }

    // Without a queue yet, the modification is sent directly.
    private fun acceptModification(
        modification: PlanModification
    ) {
        queue?.add(modification) ?: launch(lifetime, ui) {
            send(listOf(modification))
        }
    }

    /**
     * Resolves the children extension record of the parent, or of root when the parent is null,
     * fetching it if it isn't held locally. It then wraps each child ref together with its
     * self-update stamp.
     */
    suspend fun calcChildren(parent: PlanTreeItem?): List<PlanTreeItem> {
        // A parent created locally may already have been given its real id.
        val parentRefOrRoot = parent?.ref?.let {
            if (temporaryToRealIds.containsKey(it.id)) {
                // A fresh Ref on the client arena is needed because the temporary ref's own
                // resolver only ever yields the placeholder item.
                Ref(temporaryToRealIds[it.id]!!, it.arenaId, client.arena as RefResolver)
            } else { it }
        } ?: root
        val ref = parentRefOrRoot.toExtensionRef(PlanItem::class, PlanItemChildren::class)
        val children = ref.resolveOrFetch()
        return children.children.map { toTreeItem(it) }
    }

    /**
     * Maps every id that appears as a parent or as a child to its children, and ids seen only as
     * children get an empty list. Example: raw data {A: [B, C]} gives ids B, C, A and the result
     * A→[B, C], B→[], C→[].
     */
    suspend fun loadFullTree(): Map<PlanTreeItem, List<PlanTreeItem>> {
        val arenaId = byChecklistArenaId(checklistId, PlanItemArena)
        val rawData = planningApi.fullChecklistTree(checklistId)
            .map { it.resolve() }
            .associate { it.id to it.children }
        val ids = rawData.flatMap { it.value.map { it.id } + it.key }.toSet()
        return ids.associate {
            val item = toTreeItem(Ref(it, arenaId, client.arena as RefResolver))
            val children = rawData[it]?.map { toTreeItem(it) } ?: listOf()
            item to children
        }
    }

    fun acceptItemSelfUpdate(itemId: String) {
        // The first call stores 0 and each later call adds 1, so three calls leave 0, 1, then 2.
        itemSelfUpdateStamps[itemId] = itemSelfUpdateStamps[itemId]?.plus(1) ?: 0
    }

    fun requestUpdatingAction(action: () -> Unit) {
        // The action runs at once when there is no queue or the queue is empty, and is otherwise
        // deferred to onQueueEmptying. Because add returns a non-null Boolean, the elvis branch
        // never runs after deferral. A set keeps one copy of the same lambda instance.
        queue?.takeIf { !it.isEmpty() }
            ?.let { queueEmptyingCallbacks.add(action) }
            ?: action()
    }

    fun acceptTemporaryIdReplacement(temporaryId: String, realId: String) {
        // The mapping is recorded before pending entries are rewritten. Entries whose
        // replaceTempId returns null stay Unchanged.
        temporaryToRealIds[temporaryId] = realId
        queue?.changePending { modification ->
            modification.replaceTempId(temporaryId, realId)
                ?.let { ModificationChangeResult.Changed(it) }
                ?: ModificationChangeResult.Unchanged()
        }
    }

    /**
     * Returns the real id for a known temporary id, otherwise the given id unchanged, including
     * null.
     */
    fun provideActualId(someId: String?) = temporaryToRealIds[someId] ?: someId

    private fun toTreeItem(ref: Ref<PlanItem>): PlanTreeItem = PlanTreeItem(
        ref = ref,
        selfUpdateStamp = itemSelfUpdateStamps[ref.id],
    )

    // The ref resolves locally to a placeholder item carrying a temporary id.
    private fun makeNewItemOptimisticRef(text: String) : Ref<PlanItem> {
        // This one value serves as both id and temporaryId, and it is the key that
        // acceptTemporaryIdReplacement later maps to the real id.
        val fakeId = Random.nextString(16)
        val resolver = object : RefResolver {
            // Whatever ref is passed, it builds a new placeholder with the given text, done set to
            // false and no children.
            override fun <T : ARecord> resolveRef(ref: Ref<out T>): T = PlanItem(
                id = fakeId,
                temporaryId = fakeId,
                checklistId = checklistId,
                plainText = text,
                done = false,
                hasChildren = false,
            ) as T

            override suspend fun <T: ARecord> resolveRefOrFetch(
                ref: Ref<out T>,
                exceptionIfUnresolved: Boolean
            ): T = resolveRef(ref)

            // The placeholder resolver doesn't support batch resolution.
            override suspend fun <T : ARecord> resolveRefsOrFetch(refs: List<Ref<out T>>, exceptionIfAnyUnresolved: Boolean): ResolveOrFetchResult {
                throw UnsupportedOperationException()
            }
        }
        return Ref(fakeId, byChecklistArenaId(checklistId, PlanItemArena), resolver)
    }
}
