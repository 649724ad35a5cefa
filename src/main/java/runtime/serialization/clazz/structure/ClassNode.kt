/*
 * Describes one type in a class-structure tree: its name, nullability, generic arguments,
 * properties, enum constants and subclasses, with child types held as further nodes. validate
 * forbids an enum node from also having generics, properties or subclasses.
 */
package runtime.serialization.clazz.structure

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class ClassNode(
        @JsonProperty("class")
        val name: String,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        val nullable: Boolean,
        val genericTypes: MutableList<ClassNode> = mutableListOf(),
        val properties: MutableList<PropertyNode> = mutableListOf(),
        val enumValues: MutableList<String> = mutableListOf(),
        val subClasses: MutableList<ClassNode> = mutableListOf()
) : Validatable {

    /**
     * Only this node is checked, since child nodes are not visited; a violation throws
     * IllegalArgumentException.
     */
    override fun validate() {
        if (enumValues.isNotEmpty()) {
            if (genericTypes.isNotEmpty()) throw IllegalArgumentException("Failed requirement.")
            if (properties.isNotEmpty()) throw IllegalArgumentException("Failed requirement.")
            if (subClasses.isNotEmpty()) throw IllegalArgumentException("Failed requirement.")
        }
        if ((genericTypes.isNotEmpty() || properties.isNotEmpty() || subClasses.isNotEmpty())
                && enumValues.isNotEmpty()) throw IllegalArgumentException("Failed requirement.")
    }

}
