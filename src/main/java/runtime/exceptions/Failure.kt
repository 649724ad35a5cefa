/*
 * Base failure with an optional message, printed as its simple class name followed by the message
 * in braces.
 */
package runtime.exceptions

public open class Failure(public val message: String? = null) {

    override fun toString(): String {
        return this::class.simpleName + " - {" + message + "}"
    }


}
