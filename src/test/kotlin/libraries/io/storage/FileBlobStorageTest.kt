/*
 * Checks a blob storage kept in files under a fresh temporary directory: a put that overwrites, an
 * append, a read and a recursive delete; a missing blob that fails; and a wrapper with a size cap
 * that refuses an append going past the cap.
 */
package libraries.io.storage

import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import libraries.io.blobs.ByteArrayContent
import libraries.io.channels.readUTF8Line
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FileBlobStorageTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
     * temporary directory.
     */
    private val storage = FileBlobStorage(Files.createTempDirectory("blobs").toString())

    @Test
    fun `a blob is put, appended to, read back and deleted with the blobs under its path`() = runBlocking {
        storage.putBlob("a/b.txt", ByteArrayContent("old content"))
        // The second put replaces the first content, so the size reported is that of "hello", 5
        // bytes.
        assertEquals(BlobInfo("a/b.txt", 5), storage.putBlob("a/b.txt", ByteArrayContent("hello")))
        storage.appendBlob("a/b.txt", ByteArrayContent(" world"))
        storage.putBlob("a/c/d.txt", ByteArrayContent("x"))

        assertEquals("hello world", storage.getBlob("a/b.txt").getContent().readUTF8Line())
        // Deleting "a" removes both blobs under it, including the nested a/c/d.txt, and returns
        // their infos; a/b.txt is 11 bytes, 5 plus the 6 appended.
        assertEquals(setOf(BlobInfo("a/b.txt", 11), BlobInfo("a/c/d.txt", 1)), storage.deleteBlob("a").toSet())
    }

    @Test(expected = NoSuchElementException::class)
    fun `a missing blob fails`() {
        runBlocking { storage.headBlob("missing") }
    }

    @Test
    fun `an append over the hard cap fails and keeps what the blob held`() = runBlocking {
        // With a cap of 8, the 5-byte put fits, but appending 6 more bytes would give 11, so the
        // append is refused.
        val limited = DiskUsageBlobStorage(storage, hardCap = 8)
        limited.putBlob("a.txt", ByteArrayContent("hello"))
        assertThrows(PayloadTooLargeException::class.java) { runBlocking { limited.appendBlob("a.txt", ByteArrayContent(" world")) } }

        assertEquals("hello", storage.getBlob("a.txt").getContent().readUTF8Line())
        // Only the accepted put counts toward the usage change, which is 5 and not 11.
        assertEquals(5L, limited.diskUsageChange)
    }
}
