/*
 * Detects the host operating system once, lazily, from the lowercased os.name property. A missing
 * property gives an empty string and therefore Other. Linux and Unix names are matched before
 * Windows and Mac.
 */
package libraries.io

import java.util.Locale

object OS {
    val current: OSType by lazy {
        val os = os()
        when {
            os.contains("linux") || os.contains("unix") -> OSType.Linux
            os.contains("windows") -> OSType.Windows
            os.contains("mac") || os.contains("os x") -> OSType.Mac

            else -> OSType.Other
        }
    }

    val isLinux: Boolean get() = current == OSType.Linux
    val isWindows: Boolean get() = current == OSType.Windows
    val isMac: Boolean get() = current == OSType.Mac

    private fun os() = System.getProperty("os.name")?.lowercase(Locale.getDefault()) ?: ""
}
