/*
 * Throwable carrying a sign-in failure message through its overridden message.
 */
package runtime

class SignInException(override val message: String) : Throwable(message)
