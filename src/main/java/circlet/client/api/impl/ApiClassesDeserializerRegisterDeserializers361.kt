/*
 * Wraps jsonify_RepositoryCommitRecord as a stateless singleton Function3, so one shared instance
 * can stand in for a function value.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers361 : Function3<circlet.client.api.RepositoryCommitRecord, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: circlet.client.api.RepositoryCommitRecord,
        builder: runtime.json.JsonBuilderContext,
        registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
    ): Unit {
        // Pure delegation: the record, builder and registry reach jsonify_RepositoryCommitRecord
        // untouched.
        return jsonify_RepositoryCommitRecord(receiver, builder, registry)
    }
}
