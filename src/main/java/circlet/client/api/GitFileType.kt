package circlet.client.api

/**
 * How a file's content is shown; only text is read by the client.
 */
enum class GitFileType {
    TEXT
}
