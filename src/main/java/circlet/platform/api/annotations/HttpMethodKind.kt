package circlet.platform.api.annotations

/**
 * The HTTP verbs of the [Http] annotations; hasBody tells whether a request carries a body.
 */
enum class HttpMethodKind(val hasBody: Boolean) {
    GET(false),
    POST(true),
    PATCH(true),
    PUT(true),
    DELETE(false)
}
