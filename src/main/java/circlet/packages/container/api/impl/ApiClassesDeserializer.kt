/*
 * Binds JSON read and write handlers for ten container-registry API types into a shared
 * ExtendableSerializationRegistry. These types cover manifests, repository details and stats,
 * registry settings, container images and Helm charts. The class keeps only the registry it is
 * given. registerDeserializers adds one parse handler and one serializer for each type, and
 * nothing is registered until a caller invokes it.
 */
package circlet.packages.container.api.impl

import circlet.packages.container.ContainerPackageType
import circlet.packages.container.EManifest
import circlet.packages.container.EManifestInfo
import circlet.packages.container.EManifestPair
import circlet.packages.container.ERegistrySettings
import circlet.packages.container.ERepositoryDetails
import circlet.packages.container.ERepositoryStats
import circlet.packages.container.ES_ContainerRegistrySettings
import circlet.packages.container.model.EContainerImage
import circlet.packages.container.model.EHelmChart
import circlet.platform.api.serialization.ExtendableSerializationRegistry

class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    fun registerDeserializers() {
        // Each read lambda gets the raw json and the registry's context and passes both to a
        // parse_ function called on the json value, so the parsing for each type is done outside
        // this class.
        registry.register(ContainerPackageType::class) { json, context -> json.parse_ContainerPackageType(context) }
        registry.register(EManifest::class) { json, context -> json.parse_EManifest(context) }
        registry.register(EManifestInfo::class) { json, context -> json.parse_EManifestInfo(context) }
        registry.register(EManifestPair::class) { json, context -> json.parse_EManifestPair(context) }
        registry.register(ERegistrySettings::class) { json, context -> json.parse_ERegistrySettings(context) }
        registry.register(ERepositoryDetails::class) { json, context -> json.parse_ERepositoryDetails(context) }
        registry.register(ERepositoryStats::class) { json, context -> json.parse_ERepositoryStats(context) }
        registry.register(ES_ContainerRegistrySettings::class) { json, context -> json.parse_ES_ContainerRegistrySettings(context) }
        registry.register(EContainerImage::class) { json, context -> json.parse_EContainerImage(context) }
        registry.register(EHelmChart::class) { json, context -> json.parse_EHelmChart(context) }
        // Write handlers go through the separate registerSerializer call. Inside these lambdas,
        // this is the ApiClassesDeserializer instance, so each jsonify_ function is called on it
        // with the json value and the serializer.
        registry.registerSerializer(ContainerPackageType::class) { json, serializer -> this.jsonify_ContainerPackageType(json, serializer) }
        registry.registerSerializer(EManifest::class) { json, serializer -> this.jsonify_EManifest(json, serializer) }
        registry.registerSerializer(EManifestInfo::class) { json, serializer -> this.jsonify_EManifestInfo(json, serializer) }
        registry.registerSerializer(EManifestPair::class) { json, serializer -> this.jsonify_EManifestPair(json, serializer) }
        registry.registerSerializer(ERegistrySettings::class) { json, serializer -> this.jsonify_ERegistrySettings(json, serializer) }
        registry.registerSerializer(ERepositoryDetails::class) { json, serializer -> this.jsonify_ERepositoryDetails(json, serializer) }
        registry.registerSerializer(ERepositoryStats::class) { json, serializer -> this.jsonify_ERepositoryStats(json, serializer) }
        registry.registerSerializer(ES_ContainerRegistrySettings::class) { json, serializer -> this.jsonify_ES_ContainerRegistrySettings(json, serializer) }
        registry.registerSerializer(EContainerImage::class) { json, serializer -> this.jsonify_EContainerImage(json, serializer) }
        // The read list and the write list name the same ten classes in the same order. Keeping
        // both lists in step leaves every listed type both readable and writable through the
        // registry.
        registry.registerSerializer(EHelmChart::class) { json, serializer -> this.jsonify_EHelmChart(json, serializer) }
    }
}
