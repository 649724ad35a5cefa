package runtime.container

/**
 * The JSON descriptor for a plugin.
 */
data class PluginDescriptor(
    val requirements: PluginRequirements? = null,

    val additionalBootJars: Set<String>? = null,
)
