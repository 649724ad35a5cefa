/*
 * Contract for a component extension: an id plus an array of feature flag strings.
 */
package circlet.platform.api.extensions

interface IComponentExtension {
    val id: String
    val featureFlags: Array<String>
}
