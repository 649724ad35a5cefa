package circlet.client.api

/**
 * What a commit did to a file.
 */
enum class GitCommitChangeType {
    ADDED,
    MODIFIED,
    DELETED
}
