/*
 * Describes the type of a value in an HTTP API model as a closed set of variants, each pairing its
 * own payload with nullable and optional flags. Array and Object nest further HA_Type values,
 * while Dto, Ref and Enum point to definitions through API Ref handles. withNullability rebuilds
 * any variant with a new nullable flag.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class HA_Type {
    abstract val nullable: Boolean

    abstract val optional: Boolean

    /**
     * Builds a new instance rather than changing this one, keeping payload and optional as they
     * are. The when has no else branch, so a new subclass will not compile until a case is added
     * here.
     */
    fun withNullability(nullable: Boolean): HA_Type = when (this) {
        is Primitive -> Primitive(this.primitive, nullable, this.optional)
        is Array -> Array(this.elementType, nullable, this.optional)
        is Object -> Object(this.fields, this.kind, nullable, this.optional)
        is Dto -> Dto(this.dto, nullable, this.optional)
        is Ref -> Ref(this.dto, nullable, this.optional)
        is Enum -> Enum(this.enum, nullable, this.optional)
    }

    data class Primitive(val primitive: HA_Primitive, override val nullable: Boolean, override val optional: Boolean) : HA_Type()

    data class Array(val elementType: HA_Type, override val nullable: Boolean, override val optional: Boolean) : HA_Type()

    data class Object(val fields: List<HA_Field>, val kind: Kind, override val nullable: Boolean, override val optional: Boolean) : HA_Type() {
        enum class Kind { PAIR, TRIPLE, MAP_ENTRY, BATCH, MOD, REQUEST_BODY }
    }

    // The nested Ref shadows the API Ref type here, so the latter is written out in full.
    data class Dto(val dto: circlet.platform.api.Ref<HA_Dto>, override val nullable: Boolean, override val optional: Boolean) : HA_Type()

    /**
     * Holds the same payload type as Dto, so only the variant itself tells the two apart.
     */
    data class Ref(val dto: circlet.platform.api.Ref<HA_Dto>, override val nullable: Boolean, override val optional: Boolean) : HA_Type()

    data class Enum(val enum: circlet.platform.api.Ref<HA_Enum>, override val nullable: Boolean, override val optional: Boolean) : HA_Type()
}
