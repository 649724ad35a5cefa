/*
 * Unfurl details for a code snippet, pairing its anchor with the code lines it contains.
 */
package circlet.code.api

import circlet.client.api.CodeLine
import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

@ApiSerializable
class UnfurlDetailsCodeSnippet(val anchor: CodeSnippetAnchor,
                               val lines: List<CodeLine>) : UnfurlDetails
