package libraries.io

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream

object FileUtil {

    /**
     * A stream that is at its end from the start.
     */
    fun nullInputStream(): InputStream = ByteArrayInputStream(ByteArray(0))

    /**
     * A stream that drops everything written to it.
     */
    fun nullOutputStream(): OutputStream = object : OutputStream() {
        override fun write(b: Int) {}

        override fun write(b: ByteArray, off: Int, len: Int) {}
    }

    /**
     * A byte count for people, e.g. 1536 gives "1.53 KB" (see [toDataSize]).
     */
    fun formatFileSize(size: Long): String = size.toDataSize()
}
