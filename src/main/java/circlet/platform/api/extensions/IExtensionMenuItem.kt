package circlet.platform.api.extensions

/**
 * Only menu and name are always set; the other fields may be null.
 */
interface IExtensionMenuItem {
    val menu: String
    val action: String?
    val featureFlag: String?
    val noFeatureFlag: String?
    val name: String
    val relativeUrl: String?
    val icon: String?
    val location: String?
}
