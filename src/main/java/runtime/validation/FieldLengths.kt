/*
 * Shared length limits as compile-time constants, in short, normal and long sizes.
 */
package runtime.validation

object FieldLengths {
    const val SHORT_LENGTH = 50
    const val NORMAL_LENGTH = 100
    const val LONG_LENGTH = 2048
}
