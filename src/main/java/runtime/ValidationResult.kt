/*
 * Wraps an array of ValidationError entries as one result.
 */
package runtime

data class ValidationResult(val errors: Array<ValidationError>)
