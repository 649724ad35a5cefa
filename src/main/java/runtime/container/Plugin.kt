package runtime.container

/**
 * A plugin consists of a name and its descriptor.
 */
data class Plugin(val name: String, val descriptor: PluginDescriptor)
