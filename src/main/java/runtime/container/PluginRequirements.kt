package runtime.container

/**
 * Requirements of a plugin, such as the features it needs.
 */
data class PluginRequirements(val features: Set<String>? = null)
