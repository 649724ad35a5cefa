/*
 * Keeps two etags and a list of strings, and the fully loaded etag may be null.
 */
package circlet.platform.client

internal class PersistedArenaMeta(val etag: String, val etagFullyLoaded: String?, val dir: List<String>)
