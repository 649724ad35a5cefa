/*
 * Maps every path to a file under the root with file() and back with info(), and runs the blocking
 * java.nio work on Dispatchers.IO. putBlob and appendBlob share write() and differ only in open
 * mode. Writes, copies and moves create missing parent folders first. completeBlob just reads the
 * blob back, since appends go straight into the file.
 */
package libraries.io.storage

import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.withContext
import libraries.io.blobs.BlobContent
import libraries.io.blobs.RequestContent
import libraries.io.channels.copyTo
import libraries.io.channels.readableChannel

/**
 * Keeps each blob as a file under the [root] folder; a blob's path is its file's path relative to
 * the root.
 */
class FileBlobStorage(root: String) : BlobStorage {
    private val root: Path = Paths.get(root)

    /**
     * The leading slash is trimmed so resolve treats the path as relative; an absolute path would
     * otherwise replace the root entirely.
     */
    private fun file(path: String): Path = root.resolve(path.trimStart('/'))

    /**
     * Joining the name elements with '/' gives the same path form on any platform, e.g.
     * root/a/b.txt becomes a/b.txt.
     */
    private fun info(file: Path): BlobInfo =
        BlobInfo(root.relativize(file).joinToString("/"), Files.size(file))

    override suspend fun getBlob(path: String): Blob {
        val file = file(path)
        // headBlob runs first, so a missing blob fails here with NoSuchElementException; the
        // content is only opened later, when getContent is called.
        val info = headBlob(path)
        return Blob(info, object : BlobContent {
            override suspend fun getContent(): ReadableByteChannel {
                if (!Files.isRegularFile(file)) throw FileNotFoundException("No blob $path")
                return file.readableChannel()
            }
        })
    }

    override suspend fun headBlob(path: String): BlobInfo = withContext(Dispatchers.IO) {
        val file = file(path)
        if (!Files.isRegularFile(file)) throw NoSuchElementException("No blob $path")
        info(file)
    }

    override suspend fun putBlob(path: String, content: RequestContent): BlobInfo =
        write(path, content, StandardOpenOption.TRUNCATE_EXISTING)

    override suspend fun appendBlob(path: String, content: RequestContent): BlobInfo =
        write(path, content, StandardOpenOption.APPEND)

    private suspend fun write(path: String, content: RequestContent, mode: StandardOpenOption): BlobInfo {
        val source = content.getContent()
        return withContext(Dispatchers.IO) {
            val file = file(path)
            Files.createDirectories(file.parent)
            source.use {
                // CREATE makes a missing file; with TRUNCATE_EXISTING a put replaces the old
                // bytes, while with APPEND they are kept.
                FileChannel.open(file, StandardOpenOption.CREATE, StandardOpenOption.WRITE, mode).use { target ->
                    // a FileChannel in append mode starts at its end
                    source.copyTo(target)
                }
            }
            info(file)
        }
    }

    override suspend fun completeBlob(path: String): Blob = getBlob(path)

    override suspend fun copyBlob(blob: BlobInfo, path: String): BlobInfo = withContext(Dispatchers.IO) {
        val target = file(path)
        Files.createDirectories(target.parent)
        // REPLACE_EXISTING lets a copy or move overwrite a blob already at the target path.
        Files.copy(file(blob.path), target, StandardCopyOption.REPLACE_EXISTING)
        info(target)
    }

    override suspend fun moveBlob(blob: BlobInfo, path: String): BlobInfo = withContext(Dispatchers.IO) {
        val target = file(path)
        Files.createDirectories(target.parent)
        Files.move(file(blob.path), target, StandardCopyOption.REPLACE_EXISTING)
        info(target)
    }

    override suspend fun deleteBlob(path: String): List<BlobInfo> = withContext(Dispatchers.IO) {
        val file = file(path)
        // A missing path deletes nothing and returns an empty list instead of failing.
        if (!Files.exists(file)) return@withContext emptyList<BlobInfo>()
        // Deepest first, so each folder is empty when it is deleted.
        val all = Files.walk(file).use { paths -> paths.sorted(Comparator.reverseOrder()).collect(Collectors.toList()) }
        // Sizes are read before anything is deleted; folders are removed but not reported.
        val deleted = all.filter { Files.isRegularFile(it) }.map { info(it) }
        all.forEach { Files.delete(it) }
        deleted
    }

    override suspend fun listChildren(path: String): Flow<BlobInfo> = withContext(Dispatchers.IO) {
        val folder = file(path)
        // Only regular files directly in the folder are listed, collected eagerly so the directory
        // stream is closed before the flow is returned.
        if (!Files.isDirectory(folder)) return@withContext emptyList<BlobInfo>().asFlow()
        Files.list(folder).use { paths -> paths.filter { Files.isRegularFile(it) }.map { info(it) }.collect(Collectors.toList()) }.asFlow()
    }
}
