/*
 * Holds a Kotlin platform name and its list of target names.
 */
package circlet.packages.maven

class EKotlinPlatform(val name: String, val targets: List<String>)
