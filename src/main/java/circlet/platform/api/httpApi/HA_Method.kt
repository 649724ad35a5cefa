package circlet.platform.api.httpApi

/**
 * The HTTP verb of an endpoint.
 */
enum class HA_Method {
    GET, POST, PATCH, PUT, DELETE
}
