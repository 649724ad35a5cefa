/*
 * Helpers that build YamlNode trees: each list item becomes a sequence entry, either through a
 * node transform or through a mapping built in a YamlMappingBuilder lambda.
 */
package runtime.yaml

inline fun <T> List<T>.toYamlMappings(crossinline transform: YamlMappingBuilder.(T) -> Unit): YamlNode.Sequence =
    YamlNode.Sequence(map { yamlMapping { transform(it) } })


inline fun <T> List<T>.toYaml(transform: (T) -> YamlNode): YamlNode.Sequence =
    YamlNode.Sequence(map(transform))


fun yamlMapping(build: YamlMappingBuilder.() -> Unit): YamlNode.Mapping {
    val map = YamlMappingBuilder()
    map.build()
    // The mapping takes the builder's pair list, so entries keep the order of the map calls.
    return YamlNode.Mapping(map.values)
}

fun yamlString(value: String) = YamlNode.Scalar(value)
