/*
 * Reports a repository's remote sync state. It carries the remote URL, proxy and running flags,
 * optional last status and sync time, and a list of text lines with a topLine number.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class RepositoryFetchStatus(val remoteUrl: String?,
                            val proxy: Boolean,
                            val running: Boolean,
                            val status: FetchStatus?,
                            val lastSync: KDateTime?,
                            val topLine: Int,
                            val lines: List<String>)
