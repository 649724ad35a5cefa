package circlet.client.api

/**
 * How the last fetch of a proxy repository ended ([RepositoryFetchStatus.status]).
 */
enum class FetchStatus {
    Success,
    Failure
}
