/*
 * One validation failure, with an optional name for the parameter it concerns.
 */
package runtime

data class ValidationError(
    val message: String,
    val parameter: String?
)
