// Stand-in for PaperDB's Book (io.paperdb:paperdb), outside code that can't be had here: see Paper.kt.
package io.paperdb

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * One file per key in [dir]. Keys are URL-encoded into the file names, so any key can be stored and
 * listed back.
 */
class Book internal constructor(private val dir: File) {

    @Synchronized
    fun <T> write(key: String, value: T): Book {
        dir.mkdirs()
        ObjectOutputStream(FileOutputStream(file(key))).use { it.writeObject(value) }
        return this
    }

    /**
     * Null when nothing is stored under the key.
     */
    @Synchronized
    fun <T> read(key: String): T? {
        val file = file(key)
        if (!file.exists()) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return ObjectInputStream(FileInputStream(file)).use { it.readObject() as T }
    }

    @Synchronized
    fun delete(key: String) {
        file(key).delete()
    }

    /**
     * Removes every key of this book.
     */
    @Synchronized
    fun destroy() {
        dir.deleteRecursively()
    }

    val allKeys: List<String>
        @Synchronized get() = dir.list()
            ?.filter { it.endsWith(Suffix) }
            ?.map { URLDecoder.decode(it.removeSuffix(Suffix), "UTF-8") }
            ?: emptyList()

    private fun file(key: String) = File(dir, URLEncoder.encode(key, "UTF-8") + Suffix)

    private companion object {
        const val Suffix = ".pt"
    }
}
