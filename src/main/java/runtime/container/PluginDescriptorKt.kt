@file:JvmName("PluginDescriptorKt")

package runtime.container

import java.io.File
import java.net.URL
import java.util.jar.JarFile
import kotlin.text.Charsets
import runtime.json.parseJson

/**
 * Loads the plugin descriptor from "plugin.json" inside the first boot jar that contains it,
 * or returns an empty descriptor if none does.
 */
fun loadPluginDescriptor(pluginBootJars: List<URL>): PluginDescriptor {
    // Jars are searched in order; the first "plugin.json" found wins, and later jars are not
    // opened.
    for (url in pluginBootJars) {
        // The URL is opened as a local file; `use` closes the jar even on the early return.
        JarFile(File(url.toURI())).use { jar ->
            jar.getEntry("plugin.json")?.let {
                return jar.getInputStream(it).use { i -> i.readBytes().toString(Charsets.UTF_8) }
                    .parseJson(PluginDescriptor::class)
            }
        }
    }

    // With no jars, or no "plugin.json" in any of them, both fields are null.
    return PluginDescriptor()
}
