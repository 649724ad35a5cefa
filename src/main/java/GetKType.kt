/*
 * Converts Java reflection types into Kotlin KTypes, so the full generic type of a reified
 * parameter can be recovered through an anonymous subclass. getKType creates that subclass, and
 * getKTypeImpl reads its generic superclass. toKTypeProjection then recurses over classes,
 * parameterized types, wildcards and generic arrays, and toKType unwraps the type of each
 * projection. Type variables end in an error.
 */
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.full.createType

/**
 * Must stay inline and reified so that the anonymous subclass records the caller's concrete T in
 * its superclass signature.
 */
inline fun <reified T> getKType(): KType {
    val holder = object : SuperTypeTokenHolder<T>() {}
    return holder.getKTypeImpl()
}

fun SuperTypeTokenHolder<*>.getKTypeImpl(): KType {
    val genericSuperclass = javaClass.genericSuperclass
    // The superclass is SuperTypeTokenHolder<T>, so its single type argument is T; single() throws
    // if the converted type has any other number of arguments.
    return toKType(genericSuperclass).arguments.single().type!!
}

fun KClass<*>.toInvariantFlexibleProjection(arguments: List<KTypeProjection> = emptyList()): KTypeProjection =
    KTypeProjection.invariant(this.createType(arguments, false))

private fun toKTypeProjection(javaType: Type): KTypeProjection = when (javaType) {
    is Class<*> -> {
        // Primitive arrays take the else branch and keep their own Kotlin classes, such as
        // IntArray for int[].
        if (javaType.isArray && !javaType.componentType.isPrimitive) {
            // Java object arrays become kotlin.Array with the converted component, e.g. String[] ->
            // Array<String>.
            val componentClassifier = Array<Any>::class

            // fix component type - make it invariant and flexible
            val typeArguments = listOf(toKTypeProjection(javaType.componentType))
            componentClassifier.toInvariantFlexibleProjection(typeArguments)
        } else javaType.kotlin.toInvariantFlexibleProjection()
    }
    is ParameterizedType -> {
        val rawClassifier = javaType.rawType as Class<*>
        val kotlinClass = rawClassifier.kotlin

        // fix type parameters - keep use-site projections unless they repeat the declared variance, otherwise make invariant flexible ones
        val typeArguments = kotlinClass.typeParameters.zip(javaType.actualTypeArguments).map { (declaredParameter, replacement) ->
            val fixedReplacement = toKTypeProjection(replacement)
            // A use-site projection that repeats the declared variance adds nothing and is
            // replaced by an invariant one, e.g. a ? extends X argument for a parameter declared
            // out becomes plain X.
            if (declaredParameter.variance != KVariance.INVARIANT &&
                declaredParameter.variance == fixedReplacement.variance
            ) {
                null
            } else {
                fixedReplacement
            } ?: KTypeProjection.invariant(fixedReplacement.type!!)
        }

        kotlinClass.toInvariantFlexibleProjection(typeArguments)
    }
    is WildcardType -> {
        when {
            // This is checked before the upper bounds because a ? super X wildcard also reports
            // Object as its upper bound.
            javaType.lowerBounds.isNotEmpty() -> {
                val lowerBound = javaType.lowerBounds.single()
                KTypeProjection.contravariant(toKType(lowerBound))
            }
            javaType.upperBounds.isNotEmpty() -> {
                val upperBound = javaType.upperBounds.single()
                KTypeProjection.covariant(toKType(upperBound))
            }
            else -> KTypeProjection.STAR
        }
    }
    is GenericArrayType -> {
        // generic arrays map to kotlin.Array with the projected component type
        val kotlinArray = Array<Any>::class
        // Reached for arrays such as Pair<String, Long>[], whose component is itself generic, as
        // in the second call in main.
        val typeArguments = listOf(toKTypeProjection(javaType.genericComponentType))
        kotlinArray.toInvariantFlexibleProjection(typeArguments)
    }
    is TypeVariable<*> -> {
        error("not implemented for now")
    }
    else -> throw IllegalArgumentException("Unsupported type: $javaType")
}

private fun toKType(javaType: Type): KType = toKTypeProjection(javaType).type!!


fun main() {
    val kType = object : SuperTypeTokenHolder<Array<String>>() {}.getKTypeImpl()
    println(kType)

    val kType2 = object : SuperTypeTokenHolder<Array<Pair<String, Long>>>() {}.getKTypeImpl()
    println(kType2)
}
