package circlet.todo

import circlet.platform.api.CallContextImpl
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.DefaultModificationsPersistence
import circlet.platform.client.modifications.ModificationChangeResult
import circlet.platform.client.modifications.ModificationQueue
import circlet.platform.client.propertyFetch
import circlet.todo.api.impl.todo
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.json.JsonElement
import runtime.json.jsonObjectNode
import runtime.json.text
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.reactive.view

class TodoListVm(
    override val lifetime: Lifetime,
    val client: KCircletClient
) : Lifetimed {

    /**
     * Stays null until the init coroutine finishes, so readers must handle the null case.
     */
    val model: MutableProperty<TodoListVmInitialized?> = mutableProperty<TodoListVmInitialized?>(null)
    val todo: Todo = client.api.todo()

    init {
        launch(lifetime, Ui) {
            val key = "todo_list"
            val persistence = client.persistence.substorage(key)
            val modificationsPersistence =
                DefaultModificationsPersistence.create(persistence, ::serializeModification, ::deserializeModification)
            // A null persistence only logs a warning; the queue is still created, with null passed
            // as its persistence.
            if (modificationsPersistence == null) {
                log.warn("failed to initialize planning tree persistence for $key")
            }

            // The second lambda ignores both modifications and returns Unchanged for every pair it
            // is given.
            val modificationQueue = ModificationQueue.create(
                lifetime,
                { modifications ->
                    todo.applyModifications(modifications)
                },
                { a: TodoModification, b: TodoModification ->
                    ModificationChangeResult.Unchanged<TodoModification>()
                },
                modificationsPersistence
            )

            modificationQueue.isEmpty()

            val arena = client.arena.lookupArena(TodoArena.prefix, false)

            val todoListRef = Ref<TodoListRecord>("0", TodoListArena.prefix, client.arena as RefResolver)
            val fetchedModel = todoListRef.propertyFetch()

            // Starts from the current fetched value, so the UI has a model before any view
            // callback runs.
            val visibleModel = mutableProperty(fetchedModel.value)
            fetchedModel.view(lifetime) { viewLt, newModel ->

                // A fetched list is shown only once no local modifications are pending
                launch(viewLt, Ui) {
                    when {
                        modificationQueue.isEmpty() -> visibleModel.value = newModel
                        else -> {
                            // Polls the queue once a second until it drains, then shows the value;
                            // the loop also stops when viewLt terminates.
                            loop@ while (!viewLt.isTerminated) {
                                when {
                                    modificationQueue.isEmpty() -> {
                                        visibleModel.value = newModel
                                        break@loop
                                    }
                                    else -> delay(1000)
                                }
                            }
                        }
                    }
                }
            }

            // Assigned last, so anyone observing model receives the queue, arena and visible
            // property already wired together.
            model.value = TodoListVmInitialized(lifetime, modificationQueue, client, arena, visibleModel)
        }
    }

    /**
     * Serializes the modification through the global registry into a JSON object node and returns
     * its text.
     */
    private fun serializeModification(model: TodoModification): String =
        jsonObjectNode { ExtendableSerializationRegistry.global.serialize(model, TodoModification::class, this) }.text()

    private fun deserializeModification(value: JsonElement): TodoModification =
        ExtendableSerializationRegistry.global
            .run {
                // The deserializer is looked up by the simple class name; if none is found, an
                // error is thrown instead of returning null.
                val simpleName = TodoModification::class.simpleName!!
                getDeserializer<TodoModification>(simpleName)?.invoke(value, CallContextImpl(this, client.arena as RefResolver)) as TodoModification?
                    ?: error("no deserializer found for $simpleName")
            }
}
