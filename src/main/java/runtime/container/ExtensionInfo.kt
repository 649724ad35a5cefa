package runtime.container

import java.net.URL

/**
 * A named set of jars to scan for classes, and the class loader that loads them.
 */
data class ExtensionInfo(val name: String, val urls: List<URL>, val classLoader: ClassLoader)
