/*
 * Three node kinds form a YAML tree: string scalars, ordered sequences and ordered key/value
 * mappings.
 */
package runtime.yaml

sealed class YamlNode {
    class Scalar(val value: String) : YamlNode()
    class Sequence(val value: List<YamlNode>) : YamlNode()
    class Mapping(val value: List<Pair<YamlNode.Scalar, YamlNode>>) : YamlNode() {
        init {
            // A key containing a newline fails require and throws IllegalArgumentException.
            require(value.none { it.first.value.contains('\n') })
        }
    }
}
