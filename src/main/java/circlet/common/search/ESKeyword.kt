/*
 * Common shape of each search keyword enum: a key plus two flags.
 */
package circlet.common.search

interface ESKeyword {
    val key: String
    val isArray: Boolean
    val fetchSource: Boolean
}
