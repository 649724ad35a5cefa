/*
 * Collects key/value pairs in call order; string keys become scalars, and duplicate keys are kept
 * rather than merged.
 */
package runtime.yaml

class YamlMappingBuilder {
    val values = mutableListOf<Pair<YamlNode.Scalar, YamlNode>>()
    infix fun String.map(value: YamlNode) {
        values.add(YamlNode.Scalar(this) to value)
    }
    infix fun String.map(value: String) = map(YamlNode.Scalar(value))
}
