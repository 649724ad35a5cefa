package circlet.client.api

/**
 * What a [GitFile] entry of a tree is: a directory or a file.
 */
enum class GitEntryType {
    DIR,
    FILE
}
