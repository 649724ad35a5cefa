/*
 * Lets jsonify_StringListCFType be held and invoked as a Function3, forwarding a StringListCFType
 * with its JSON builder and registry unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The object carries no fields, so repeated or interleaved calls through the one instance cannot
 * affect each other here.
 */
internal object ApiClassesDeserializerRegisterDeserializers433 : Function3<StringListCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: StringListCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_StringListCFType(receiver, builder, registry)
}
