/*
 * Builds string hashes that fingerprint an API's shape through reflection. calculateApiHash hashes
 * a class's declared function signatures shallowly, while calculateDeepHashForMethod and
 * calculateDeepHashForType recurse into the public non-nullable properties of parameter and return
 * types. Each function feeds values into its own SHA1Hasher and returns hashAsString, and nested
 * type hashes are passed in as strings.
 */
package runtime.utils

import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KVisibility
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.declaredMemberProperties

fun calculateApiHash(api: KClass<*>): String {
    val sha1 = SHA1Hasher()
    // Sorting by name fixes the order in which functions are fed to the hasher.
    for (f in api.declaredFunctions.sortedBy { it.name }) {
        sha1.update(f.name)
        // This count includes the instance receiver parameter, while only value parameters are
        // hashed one by one below.
        sha1.update(f.parameters.size)
        f.parameters.filter { it.kind == KParameter.Kind.VALUE }.forEach {
            sha1.update(it.name!!)
            sha1.update(it.type.toString())
        }
        sha1.update(f.returnType.toString())
    }
    return sha1.hashAsString()
}

/**
 * Nullable parameters are left out of the hash.
 */
fun calculateDeepHashForMethod(f: KFunction<*>): String {
    val sha1 = SHA1Hasher()
    sha1.update(f.name)
    f.parameters.filter { it.kind == KParameter.Kind.VALUE && !it.type.isMarkedNullable }.forEach {
        val type = it.type
        it.name?.also { name -> sha1.update(name) }
        sha1.update(calculateDeepHashForType(type))
    }
    sha1.update(calculateDeepHashForType(f.returnType))
    return sha1.hashAsString()
}

fun calculateDeepHashForType(ktype: KType): String {
    val sha1 = SHA1Hasher()
    // Type arguments are hashed first, so List<Int> and List<String> give different hashes even
    // though List's own properties are skipped.
    for (type in ktype.arguments.mapNotNull { it.type }) {
        sha1.update(calculateDeepHashForType(type))
    }

    val classifier = ktype.classifier

    if (classifier is KClass<*>) {
        val kc = classifier
        sha1.update(kc.simpleName ?: throw NotSupportedInRpc("Anonymous classes are not supported"))
        // Array and List are matched by simple name, and their members are not walked, so only the
        // name and the type arguments count.
        if (!listOf("Array", "List").contains(kc.simpleName)) {
            kc.declaredMemberProperties.filter { !it.returnType.isMarkedNullable && it.visibility == KVisibility.PUBLIC }.sortedBy { it.name }
                    .forEach {
                        sha1.update(it.name)
                        val type = it.returnType
                        sha1.update(calculateDeepHashForType(type))
                    }
        }
    } else {
        // Type parameters such as T add nothing to the hash but the empty-state result.
        println("$ktype is a type parameter, skipping")
    }
    return sha1.hashAsString()
}
