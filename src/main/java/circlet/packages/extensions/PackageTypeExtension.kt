package circlet.packages.extensions

import circlet.extensions.Extension

import platform.client.ui.FontIcon

/**
 * All members are nullable; the PackageType accessors substitute the id, generic wording or
 * default icons when null.
 */
interface PackageTypeExtension : Extension {
    //region UI components
    val name: String?
    val fullName: String?
    val description: String?
    val packageName: String?
    val versionName: String?
    val icon: FontIcon?
    val iconSmall: FontIcon?
    //endregion

    //region decorators
    fun getDisplayName(name: String): String?
    fun getDisplayVersion(version: String): String?
    //endregion

    //region Additional params
    val color: String?
    //endregion
}
