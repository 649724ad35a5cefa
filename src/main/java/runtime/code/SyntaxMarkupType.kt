/*
 * Lists the kinds of syntax markup that a range of code text can carry.
 */
package runtime.code

enum class SyntaxMarkupType {
    KEYWORD,
    COMMENT,
    IDENTIFIER,
    DECLARATION,
    NUM_LITERAL,
    STRING_LITERAL,
    ANNOTATION,
    HIGHLIGHT
}
