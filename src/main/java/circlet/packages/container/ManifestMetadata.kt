/*
 * Holds one compile-time string constant, principal, for shared reference.
 */
package circlet.packages.container

object ManifestMetadata {
    const val principal = "principal"
}
