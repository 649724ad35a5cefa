package circlet.todo.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.todo.TodoAnchor
import circlet.todo.TodoItemContent
import circlet.todo.TodoItemContentMdText
import circlet.todo.TodoItemContentText
import circlet.todo.TodoItemRecord
import circlet.todo.TodoListRecord
import circlet.todo.TodoModification

/**
* Registers the parse and jsonify functions of the todo API classes in [registry].
*/
public class ApiClassesDeserializer(val registry : ExtendableSerializationRegistry) {
    /**
     * Registers the parsers for all seven classes first, then the serializers for the same seven,
     * so each type can be both read and written.
     */
    public fun registerDeserializers() {
        // Each parser lambda takes the JSON value and a context and hands both to the parse_
        // extension named after the class.
        registry.register(TodoAnchor::class) { json, context -> json.parse_TodoAnchor(context) }
        // The general content type and each specific content type get separate entries, each keyed
        // by its own class.
        registry.register(TodoItemContent::class) { json, context -> json.parse_TodoItemContent(context) }
        registry.register(TodoItemContentMdText::class) { json, context -> json.parse_TodoItemContentMdText(context) }
        registry.register(TodoItemContentText::class) { json, context -> json.parse_TodoItemContentText(context) }
        registry.register(TodoItemRecord::class) { json, context -> json.parse_TodoItemRecord(context) }
        registry.register(TodoListRecord::class) { json, context -> json.parse_TodoListRecord(context) }
        registry.register(TodoModification::class) { json, context -> json.parse_TodoModification(context) }

        // Each serializer lambda passes its builder and the registry it receives to the matching
        // jsonify_ function. That registry is a lambda argument, not necessarily the stored field.
        registry.registerSerializer(TodoAnchor::class) { builder, serializationRegistry ->
            jsonify_TodoAnchor(builder, serializationRegistry)
        }
        registry.registerSerializer(TodoItemContent::class) { builder, serializationRegistry ->
            jsonify_TodoItemContent(builder, serializationRegistry)
        }
        registry.registerSerializer(TodoItemContentMdText::class) { builder, serializationRegistry ->
            jsonify_TodoItemContentMdText(builder, serializationRegistry)
        }
        registry.registerSerializer(TodoItemContentText::class) { builder, serializationRegistry ->
            jsonify_TodoItemContentText(builder, serializationRegistry)
        }
        registry.registerSerializer(TodoItemRecord::class) { builder, serializationRegistry ->
            jsonify_TodoItemRecord(builder, serializationRegistry)
        }
        registry.registerSerializer(TodoListRecord::class) { builder, serializationRegistry ->
            jsonify_TodoListRecord(builder, serializationRegistry)
        }
        // This is the last serializer entry, so the serializer list matches the parser list one to
        // one.
        registry.registerSerializer(TodoModification::class) { builder, serializationRegistry ->
            jsonify_TodoModification(builder, serializationRegistry)
        }
    }
}
