/*
 * Holds a repository's HTTP and SSH URLs; either may be null.
 */
package circlet.client.api

class RepositoryUrls(val httpUrl: String?, val sshUrl: String?)
