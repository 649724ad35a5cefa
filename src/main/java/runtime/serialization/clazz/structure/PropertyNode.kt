/*
 * Names one property and holds its type node; validation goes to that node.
 */
package runtime.serialization.clazz.structure

data class PropertyNode(
        val name: String,
        val type: ClassNode
) : Validatable {

    override fun validate() {
        type.validate()
    }

}
