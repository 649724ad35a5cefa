/*
 * Wraps jsonify_GoToEverythingTeamData in an internal singleton usable as a three-argument
 * function.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingTeamData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda289 = (GoToEverythingTeamData, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Passes the team data, builder context and registry straight through.
 */
private val lambda289: RegistryLambda289 = { rcv, json, registry -> jsonify_GoToEverythingTeamData(rcv, json, registry) }

/**
 * Calls on this object go to lambda289 through Kotlin delegation.
 */
internal object ApiClassesDeserializerRegisterDeserializers289 : RegistryLambda289 by lambda289
