package runtime.json

/**
 * Null both for an absent key and for an explicit JSON null.
 */
fun JsonObjectParser.getStringOrNull(key: String): String? =
    if (hasKey(key)) getString(key) else null
