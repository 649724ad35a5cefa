/*
 * Holds a repository's size and counts of files, objects and pack files, with LFS size and file
 * count kept apart.
 */
package circlet.client.api

class PR_RepositorySize(
        val size: Long,
        val files: Int,
        val indexSize: Long,
        val totalObjects: Long,
        val looseObjects: Long,
        val packFiles: Int,
        val lfsSize: Long,
        val lfsFiles: Int
)
