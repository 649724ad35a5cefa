/*
 * Renders a YamlNode tree as block-style YAML by recursing through appendYamlNode, and print
 * collects the result in a string. Nested levels indent by two spaces, and empty sequences and
 * mappings print as [] and {}.
 */
package runtime.yaml

import kotlin.text.Regex

private const val INDENT = 2

/**
 * Plain scalars are a single word character, or text that starts with a word character, continues
 * with word characters, hyphens or spaces, and does not end in a space.
 */
private val SIMPLE_SCALAR_REGEX = Regex("^(?:\\w|(?:\\w[\\w\\- ]*[\\w\\-]))$")

private fun Appendable.appendNewLine(indent: Int): Appendable {
    append('\n')
    repeat(indent) {
        append(' ')
    }
    return this
}

fun YamlNode.print() = buildString {
    appendYamlNode(this@print)
}

fun Appendable.appendYamlNode(node: YamlNode, currentIndent: Int = 0): Appendable {
    when (node) {
        is YamlNode.Scalar -> {
            when {
                node.value.matches(SIMPLE_SCALAR_REGEX) -> {
                    append(node.value)
                }
                !node.value.contains('\n') -> {
                    // Quotes inside are doubled, so it's prints as 'it''s'.
                    append('\'')
                        .append(node.value.replace("'", "''"))
                        .append('\'')
                }
                else -> {
                    append('|')
                    var lines = node.value.lines()
                    val i1 = currentIndent + INDENT
                    // If any line starts with a space, an explicit indentation indicator is
                    // written so the block indent is not misread.
                    val needsIndent = lines.any { it.startsWith(' ') }
                    if (needsIndent) {
                        append(INDENT.toString())
                    }
                    when {
                        // Chomping: "a\nb" ends non-empty and gives |-; "a\n" gives a plain |;
                        // "a\n\n" gives |+ and drops one trailing empty line.
                        lines.last().isNotEmpty() -> append('-')
                        lines[lines.lastIndex - 1].isEmpty() -> {
                            append('+')
                            lines = lines.dropLast(1)
                        }
                    }
                    lines.forEach { line ->
                        appendNewLine(i1).append(line)
                    }
                }
            }
        }
        is YamlNode.Sequence -> {
            if (node.value.isEmpty()) {
                append("[]")
            } else {
                node.value.forEach {
                    val i1 = currentIndent + INDENT
                    appendNewLine(i1 - 2).append("- ")
                    appendYamlNode(it, if (it is YamlNode.Scalar) currentIndent else i1)
                }
            }
        }
        is YamlNode.Mapping -> {
            if (node.value.isEmpty()) {
                append("{}")
            } else {
                node.value.forEachIndexed { i, (key, node) ->
                    if (i > 0)
                        // The first key stays on the caller's line, for example right after '- '
                        // or after a newline the caller has already written.
                        appendNewLine(currentIndent)
                    appendYamlNode(key, currentIndent).append(": ")
                    if (node is YamlNode.Mapping) {
                        val i = currentIndent + INDENT
                        appendNewLine(i).appendYamlNode(node, i)
                    } else {
                        appendYamlNode(node, currentIndent)
                    }
                }
            }
        }
    }
    return this
}
