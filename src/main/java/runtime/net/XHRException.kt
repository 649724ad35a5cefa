/*
 * A Throwable with a required message and an optional cause, which is also passed to the Throwable
 * constructor.
 */
package runtime.net

public class XHRException(
    override val message: String,
    override val cause: Throwable? = null
) : Throwable(cause)
