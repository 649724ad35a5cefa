/*
 * Abstract output stream that also reports whether it is open.
 */
package libraries.io

import java.io.OutputStream

abstract class CheckedOutputStream : OutputStream() {
    abstract val isOpen: Boolean
}
