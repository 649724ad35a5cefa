/*
 * Describes a goto context: optional path, description, goto and full-text-search support, and
 * tag.
 */
package circlet.common

interface GotoContextDef {
    val path: String?
    val description: String
    val hasGoto: Boolean
    val hasFullTextSearch: Boolean
    val tag: String
}
