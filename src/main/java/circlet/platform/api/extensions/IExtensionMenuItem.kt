package circlet.platform.api.extensions

/**
 * All properties are non-null strings, including both feature flag fields.
 */
interface IExtensionMenuItem {
    val menu: String
    val action: String
    val featureFlag: String
    val noFeatureFlag: String
    val name: String
    val relativeUrl: String
    val icon: String
    val location: String
}
