/*
 * Shared string constants for markdown cutting and for marking search-highlight spans.
 */
package runtime.markdown

const val MARKDOWN_CUT_MARK = "<cut>"
const val SEARCH_HIGHLIGHT_PREFIX = "\u0086"
const val SEARCH_HIGHLIGHT_SUFFIX = "\u0087"

const val HIGHLIGHT_MARKER_ATTRIBUTE = "data-highlight"
