/*
 * Collects replacements by key; a repeated key overwrites the earlier replacement.
 */
package runtime.text

class ReplacementBuilder<TReplacement> {
    val replacements = mutableMapOf<String, TReplacement>()

    fun replace(key: String, replacement: TReplacement) {
        replacements[key] = replacement
    }
}
