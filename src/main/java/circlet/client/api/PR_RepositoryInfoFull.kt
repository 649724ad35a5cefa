/*
 * Pairs repository info with its URLs and a flag marking it read-only.
 */
package circlet.client.api

class PR_RepositoryInfoFull(val info: PR_RepositoryInfo, val urls: RepositoryUrls, val readOnly: Boolean)
