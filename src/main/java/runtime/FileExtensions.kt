package runtime

/** Known text file extensions. */
val KNOWN_TEXT_EXTENSIONS: Set<String> =
    setOf<String>(
        "txt",
        "xml",
        "xsd",
        "dtd",
        "md",
        "java",
        "c",
        "cpp",
        "cxx",
        "h",
        "hpp",
        "hxx",
        "kt",
        "py",
        "rb",
        "js",
        "jsp",
        "cs",
        "php",
        "r",
        "swift",
        "go",
        "scala",
        "csv",
        "csv",
        "htm",
        "html",
        "json",
        "sh",
        "bat",
        "properties",
        "gradle"
    )

/** Known image file extensions. */
val KNOWN_IMAGE_EXTENSIONS: Set<String> =
    setOf<String>("png", "jpg", "jpeg", "gif", "tiff", "bmp", "ico")

/** Known binary file extensions. */
@Suppress("SpellCheckingInspection")
val KNOWN_BINARY_EXTENSIONS: Set<String> =
    setOf<String>(
        "bin",
        "class",
        "dll",
        "exe",
        "so",
        "jnilib",
        "dylib",
        "lib",
        "obj",
        "pdb",
        "apk",
        "cab",
        "deb",
        "dmg",
        "ear",
        "iso",
        "jar",
        "msi",
        "rpm",
        "war",
        "gem",
        "swf",
        "swc",
        "7z",
        "ace",
        "bz2",
        "gz",
        "rar",
        "sit",
        "tar",
        "tgz",
        "xz",
        "zip",
        "wav",
        "mp3",
        "mp4",
        "avi",
        "mkv",
        "ttf",
        "eot",
        "woff",
        "woff2",
        "pdf",
        "psd",
        "keystore"
    )

/** Extensions supported for preview. */
val PREVIEW_SUPPORTED_EXTENSIONS: Set<String> = setOf("md")

/**
 * Check whether content is binary by counting control characters.
 */
fun isBinaryContent(bytes: ByteArray): Boolean {
    // Every byte is scanned, so cost grows with the whole array, not just a prefix.
    val controlCount = bytes.count { isControlChar(it) }
    return if (bytes.isEmpty()) {
        false                                                                               // Empty files are not binary.
    } else {
        // Past 255 bytes integer division applies: 256 bytes need 2 control bytes, 1,000 need 10,
        // and 10,000 or more need 100.
        controlCount >= if (bytes.size in 1..255) 1 else Math.min(bytes.size / 100, 100)  // Short content: one control character; otherwise 1%, capped at 100.
    }
}

/**
 * Byte is signed, so values 128 to 255 are negative and never counted; bytes 8 to 13 and 26 upward
 * are also skipped.
 */
private fun isControlChar(ch: Byte) = 0 <= ch && ch <= 7 || 14 <= ch && ch <= 25 // Tab, newline and carriage return are not counted
