/*
 * Describes an invalidation as a path plus an array of string pairs for parameter criteria.
 */
package circlet.platform.api

public class InvalidationInfo(public val path: String, public val parametersCriteria: Array<Pair<String, String>>)
