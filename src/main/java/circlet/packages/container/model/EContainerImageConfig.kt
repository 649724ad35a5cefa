/*
 * Holds optional runtime settings for an image: user, ports, volumes, environment, working
 * directory, entry point, command and labels.
 */
package circlet.packages.container.model

class EContainerImageConfig(
    val userName: String? = null,
    val ports: List<String>? = null,
    val volumes: List<String>? = null,
    val env: List<String>? = null,
    val workingDir: String? = null,
    val entryPoint: String? = null,
    val cmd: String? = null,
    val labels: List<String>? = null
)
