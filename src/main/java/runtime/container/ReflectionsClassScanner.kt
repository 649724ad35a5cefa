/*
 * Finds annotated classes and subtypes across the server jars and each plugin directory, keeping
 * one Reflections index per set of jars and class loader. Construction first lists the extensions:
 * a root entry for the server jars, then one entry per plugin subdirectory the filter accepts,
 * each with its own child-first class loader. Both scan methods query every extension and key the
 * results by extension name. Indexes are built lazily on the first scan and cached, and creation
 * is synchronized.
 */
package runtime.container

import java.io.File
import java.net.URL
import java.util.concurrent.Executors
import org.reflections.Reflections
import org.reflections.scanners.SubTypesScanner
import org.reflections.scanners.TypeAnnotationsScanner
import org.reflections.util.ConfigurationBuilder
import runtime.NamedThreadFactory

class ReflectionsClassScanner(
    private val rootModuleName: String,
    private val serverJars: List<File>,
    private val pluginDir: File?,
    pluginFilter: (Plugin) -> Boolean = { true },
) : ExtensionAwareClassScanner {
    // Keyed by the data-class equality of the jar list and loader. Each plugin loader is created
    // once in `extensions`, so repeated scans reuse the same index.
    private val cache = hashMapOf<ReflectionsScannerRequest, Reflections>()

    override val extensions: List<ExtensionInfo> = scanPlugins(pluginFilter).toList()

    // Blank names are dropped here but stay in `extensions`, so they are still scanned.
    override val extensionNames: List<String> = extensions.map { it.name }.filter { it.isNotBlank() }

    override fun scanAnnotatedExtensions(
        annotation: Class<out Annotation>,
        onFound: (Class<*>) -> Unit,
    ): Map<String, Set<Class<*>>> {
        // The callback fires for each class as each extension's set is retrieved, before the map
        // is returned.
        return scan { reflections ->
            reflections.getTypesAnnotatedWith(annotation, true).also { it.forEach(onFound) }
        }
    }

    override fun <T> scanSubtypes(type: Class<T>): Set<Class<out T>> {
        return scan { reflections -> reflections.getSubTypesOf(type) }.reduce()
    }

    // `associate` keeps only the last entry when two extensions share a name.
    private fun <T> scan(retrieve: (Reflections) -> Set<T>): Map<String, Set<T>> {
        return extensions
            .associate { (name, urls, classLoader) -> name to (getScanner(ReflectionsScannerRequest(urls, classLoader)).let { retrieve(it) }) }
    }

    // Guards the plain HashMap against concurrent callers.
    @Synchronized
    private fun getScanner(request: ReflectionsScannerRequest) =
        cache.computeIfAbsent(request) { (urls, classLoader) ->
            val service = Executors.newFixedThreadPool(
                Runtime.getRuntime().availableProcessors() * 2,
                NamedThreadFactory("${ReflectionsScannerRequest::class.java.simpleName}-")
            )
            try {
                Reflections(
                    ConfigurationBuilder.build(classLoader)
                        .addClassLoader(classLoader)
                        .setUrls(urls)
                        .setScanners(TypeAnnotationsScanner(), SubTypesScanner())
                        .setExecutorService(service)
                )
            } finally {
                // Shutdown runs even if indexing throws, so a failed build leaves no idle pool
                // behind.
                service.shutdown()
            }
        }

    private fun scanPlugins(pluginFilter: (Plugin) -> Boolean):
            Collection<ExtensionInfo> {
        // The root module uses this class's own loader, which is also the parent of every plugin
        // loader.
        val rootClassLoader = this::class.java.classLoader

        val defaultUrls = listOf(
            ExtensionInfo(
                name = rootModuleName,
                urls = serverJars.map { it.toURI().toURL() },
                classLoader = rootClassLoader
            )
        )

        // A null or unlistable plugin directory yields no plugins, and plain files in it are
        // ignored.
        val pluginsDirs = (pluginDir?.listFiles() ?: emptyArray())
            .filter { it.isDirectory }

        val plugins = pluginsDirs
            .mapNotNull { pluginDir ->
                val pluginJars = getJarsFromDirectory(pluginDir)
                // Only jars whose file name starts with the directory name are indexed. In
                // directory `foo`, `foo-core.jar` is scanned but `bar.jar` is not.
                val embeddedJars =
                    pluginJars
                        .filter { getFilename(it).startsWith(pluginDir.name) }
                        .toMutableList()
                val descriptor = loadPluginDescriptor(embeddedJars)

                // The filter sees the descriptor read from the indexed jars, so the descriptor is
                // loaded even for plugins that are then dropped.
                if (!pluginFilter(Plugin(pluginDir.name, descriptor))) {
                    return@mapNotNull null
                }

                // Boot-jar prefixes widen the indexed set. With prefix `bar`, `bar.jar` from the
                // example above is scanned too.
                descriptor.additionalBootJars?.let { additionalJars ->
                    embeddedJars += (pluginJars
                        .filter { startsWithAnyOf(getFilename(it), additionalJars) })
                }

                // The plugin class loader sees every jar of the plugin directory and of its "lib" subdirectory
                val pluginUrls = pluginJars + getJarsFromDirectory(File(pluginDir, "lib"))

                // The loader may see more jars than the indexed `urls`, so classes from other jars
                // stay loadable but are never reported.
                ExtensionInfo(
                    name = pluginDir.name,
                    classLoader = ChildFirstURLClassLoader(
                        pluginDir.name,
                        pluginUrls.toTypedArray(),
                        rootClassLoader
                    ),
                    urls = embeddedJars
                )
            }

        // The root entry always comes first and is logged along with the plugins.
        return (defaultUrls + plugins)
            .also {
                if (log.isInfoEnabled()) {
                    log.info(
                        "found urls in plugins:\n" +
                                it.sortedBy { it.name }
                                    .joinToString(separator = "\n") {
                                        "+ ${it.name}: ${
                                            it.urls.joinToString(
                                                separator = "\n", prefix = "\n"
                                            ) { "  - $it" }
                                        }"
                                    }
                    )
                }
            }
    }

    private fun getJarsFromDirectory(dir: File): List<URL> {
        // The `.jar` suffix is matched case-insensitively. A missing directory, such as an absent
        // `lib`, gives an empty list.
        return (dir.listFiles { _, name -> name.endsWith(".jar", true) }
            ?.map { it.toURI().toURL() }
            ?: emptyList())
    }

    private fun startsWithAnyOf(filename: String, prefixes: Set<String>) = prefixes.any { filename.startsWith(it) }

    // For `file:/a/b/x.jar` this gives `x.jar`.
    private fun getFilename(url: URL) = url.file.substringAfterLast('/')

    private data class ReflectionsScannerRequest(val urls: Collection<URL>, val classLoader: ClassLoader)
}
