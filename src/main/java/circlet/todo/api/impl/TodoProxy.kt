package circlet.todo.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import circlet.todo.Todo
import circlet.todo.TodoItemRecord
import circlet.todo.TodoModification
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

internal class TodoProxy(val __service: ApiService) : Todo {
  init {
    // Runs at construction, so the version string is registered before any call below is made.
    __service.registerVersion("Todo", "9f2493776a6c80a9a2abacf18be6e4e81d144e25")
  }

  override suspend fun applyModifications(modifications: List<TodoModification>): Unit {
    // Modifications are serialized in list order using the service registry; an empty list still
    // sends an empty "modifications" array.
    val __json: JsonObject = jsonObjectNode { putArray("modifications") { for(modificationsItem in modifications) { pushValue { value { modificationsItem.jsonify_TodoModification(this, __service.registry) } } } } }
    return __service.makeCall("Todo", "applyModifications", __json)
  }

  override suspend fun createTodoItem(text: String): Unit {
    val __json: JsonObject = jsonObjectNode { put("text", text) }
    return __service.makeCall("Todo", "createTodoItem", __json)
  }

  override suspend fun todos(): List<Ref<TodoItemRecord>> {
    val __json: JsonObject = jsonObjectNode { }
    return __service.makeCallNotNull("Todo", "todos", __json) { json: JsonElement, context: CallContext -> json.parse_List_Ref_TodoItemRecord(context) }
  }

}
