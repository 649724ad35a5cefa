// Stand-in for the PaperDB key-value store (io.paperdb:paperdb), outside code that can't be had here.
// It keeps only what circlet.android.runtime.PaperPersistence calls, and stores for real: each book is a
// folder under the app's files dir, each key a file holding its value, written with Java serialization.
package io.paperdb

import android.content.Context
import java.io.File

object Paper {
    private lateinit var filesDir: File
    private val books = mutableMapOf<String, Book>()

    @JvmStatic
    fun init(context: Context) {
        filesDir = context.applicationContext.filesDir
    }

    /**
     * The book stored in the folder of that name under the files dir; one instance per name.
     */
    @JvmStatic
    fun book(name: String): Book = synchronized(books) {
        books.getOrPut(name) { Book(File(filesDir, name)) }
    }
}
