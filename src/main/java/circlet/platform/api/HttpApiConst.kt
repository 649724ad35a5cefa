/*
 * Shared constants for HTTP API URLs and query parameters; the dollar sign is escaped so names
 * like $top stay literal.
 */
package circlet.platform.api

public const val EXTENSION_FIELD_PREFIX: Char = '~'

const val DEFAULT_BATCH_SIZE = 100

const val RECURSIVE_INCLUSION_SYMBOL = '!'

const val HTTP_API_URL_PREFIX = "api/http"

const val OLD_HTTP_API_URL_PREFIX = "http_api"

const val TOP_PARAMETER_NAME = "\$top"
const val SKIP_PARAMETER_NAME = "\$skip"
const val PARTIAL_QUERY_PARAMETER_NAME = "\$fields"

const val META_PARAMETERS_PREFIX = "$"
