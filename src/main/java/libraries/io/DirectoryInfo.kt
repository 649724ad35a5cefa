/*
 * Pairs a byte size with a file count. Addition sums both fields, and fold totals a collection
 * starting from the zero value Null.
 */
package libraries.io

data class DirectoryInfo(val size: Long, val filesCount: Int) {
    operator fun plus(di: DirectoryInfo) = DirectoryInfo(size + di.size, filesCount + di.filesCount)

    companion object {
        val Null = DirectoryInfo(0, 0)
        fun notNull(info: DirectoryInfo?) = info ?: Null
        fun fold(infos: Collection<DirectoryInfo>) = infos.fold(Null) { acc, di -> acc + di }
    }
}
