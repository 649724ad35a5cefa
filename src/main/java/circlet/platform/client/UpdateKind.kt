package circlet.platform.client

/**
 * Where a batch of arena records comes from: a local optimistic write or the server.
 */
enum class UpdateKind {
    OPTIMISTIC,
    CHANGES_ON_SERVER
}
