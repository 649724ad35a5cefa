/*
 * Maps each REST operation to an HTTP verb and whether it targets one id; hasBody simply defers to
 * that verb.
 */
package circlet.platform.api.annotations

enum class RESTMethodKind(val requiresId: Boolean, val http: HttpMethodKind) {

    CREATE(false, HttpMethodKind.POST),
    GET(true, HttpMethodKind.GET),
    QUERY(false, HttpMethodKind.GET),
    UPDATE(true, HttpMethodKind.PUT),
    DELETE(true, HttpMethodKind.DELETE);

    val hasBody: Boolean
        get() = http.hasBody;
}
