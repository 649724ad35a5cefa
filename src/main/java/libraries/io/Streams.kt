/*
 * Stream helpers that wrap an OutputStream as a CheckedOutputStream and collect a writer
 * function's output into a byte array.
 */
package libraries.io

import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * Each write, flush and close goes to the receiver stream. isOpen calls the lambda on every read,
 * which by default always returns true.
 */
fun OutputStream.checkedStream(isOpen: () -> Boolean = { true }): CheckedOutputStream {
    return object : CheckedOutputStream() {
        override fun write(b: Int) {
            this@checkedStream.write(b)
        }

        override val isOpen: Boolean
            get() = isOpen()

        override fun write(b: ByteArray) {
            this@checkedStream.write(b)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            this@checkedStream.write(b, off, len)
        }

        override fun flush() {
            this@checkedStream.flush()
        }

        override fun close() {
            this@checkedStream.close()
        }
    }
}

/**
 * Runs the writer against an in-memory buffer and returns whatever bytes it wrote.
 */
fun ((OutputStream) -> Unit).toByteArray(): ByteArray {
    ByteArrayOutputStream().let {
        this(it)
        return it.toByteArray()
    }
}
