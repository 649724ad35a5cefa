package circlet.platform.api.httpApi

/**
 * The scalar types of the HTTP API model.
 */
enum class HA_Primitive {
    BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, DATE, DATETIME
}
