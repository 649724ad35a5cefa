package circlet.packages.extensions

import circlet.client.api.packages.Package
import circlet.client.api.packages.PackageData
import circlet.client.api.packages.PackageType
import circlet.client.api.packages.PackageVersion
import circlet.extensions.TraitExtensions
import circlet.extensions.getExtension
import circlet.ui.CircletFontIconTypeface

import platform.client.ui.FontIcon

/**
 * With no registered presentation, name, fullName and description all fall back to the raw type
 * id.
 */
val PackageType.name get() = getExtension(TraitExtensions, this, PackageTypePresentation)?.name ?: id

val PackageType.fullName get() = getExtension(TraitExtensions, this, PackageTypePresentation)?.fullName ?: id

val PackageType.description get() = getExtension(TraitExtensions, this, PackageTypePresentation)?.description ?: id

/**
 * These two fall back to generic nouns rather than the id.
 */
val PackageType.packageName get() = getExtension(TraitExtensions, this, PackageTypePresentation)?.packageName ?: "package"

val PackageType.versionName get() = getExtension(TraitExtensions, this, PackageTypePresentation)?.versionName ?: "version"

/**
 * Icons fall back to the generic packages icons, so these never return null.
 */
val PackageType.icon: FontIcon get() = getExtension(TraitExtensions, this, PackageTypePresentation)?.icon ?: CircletFontIconTypeface.PACKAGES

val PackageType.iconSmall: FontIcon get() = getExtension(TraitExtensions, this, PackageTypePresentation)?.iconSmall ?: CircletFontIconTypeface.PACKAGES_SMALL


/**
 * A null from the extension also returns the input unchanged, so callers always get a non-null
 * string.
 */
fun PackageType.getDisplayName(name: String) = getExtension(TraitExtensions, this, PackageTypePresentation)?.getDisplayName(name) ?: name

fun PackageType.getDisplayVersion(version: String) = getExtension(TraitExtensions, this, PackageTypePresentation)?.getDisplayVersion(version) ?: version

/**
 * The lookup uses the item's own type, so each package or version is shown by its type's rules.
 */
val Package.displayName: String get() = getExtension(TraitExtensions, type, PackageTypePresentation)?.getDisplayName(name) ?: name

val PackageData.lastDisplayVersion: String get() = getExtension(TraitExtensions, type, PackageTypePresentation)?.getDisplayVersion(lastVersion) ?: lastVersion

val PackageVersion.displayName: String get() = getExtension(TraitExtensions, type, PackageTypePresentation)?.getDisplayName(name) ?: name

val PackageVersion.displayVersion: String get() = getExtension(TraitExtensions, type, PackageTypePresentation)?.getDisplayVersion(version) ?: version
