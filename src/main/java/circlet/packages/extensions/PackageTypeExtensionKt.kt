/*
 * Resolves how a package type is shown by looking up the extension registered for that type under
 * PackageTypePresentation. The lookup runs again on every access. When no extension is found, or
 * the extension returns null, a default is used instead. The Package, PackageData and
 * PackageVersion helpers go through the same lookup, using their own type field.
 */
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
 * With no extension, a type whose id is maven gets maven here, and fullName and description fall
 * back to the id in the same way.
 */
val PackageType.name get() = TraitExtensions.getExtension(this, PackageTypePresentation)?.name ?: id

val PackageType.fullName get() = TraitExtensions.getExtension(this, PackageTypePresentation)?.fullName ?: id

val PackageType.description get() = TraitExtensions.getExtension(this, PackageTypePresentation)?.description ?: id

/**
 * Unlike the properties above, packageName and versionName fall back to the fixed words package
 * and version, not to the id.
 */
val PackageType.packageName get() = TraitExtensions.getExtension(this, PackageTypePresentation)?.packageName ?: "package"

val PackageType.versionName get() = TraitExtensions.getExtension(this, PackageTypePresentation)?.versionName ?: "version"

/**
 * Both icons fall back to the generic PACKAGES glyphs, so these properties are non-null.
 */
val PackageType.icon: FontIcon get() = TraitExtensions.getExtension(this, PackageTypePresentation)?.icon ?: CircletFontIconTypeface.PACKAGES

val PackageType.iconSmall: FontIcon get() = TraitExtensions.getExtension(this, PackageTypePresentation)?.iconSmall ?: CircletFontIconTypeface.PACKAGES_SMALL


/**
 * An extension may rewrite the raw name. Without one, or on a null result, the input comes back
 * unchanged.
 */
fun PackageType.getDisplayName(name: String) = TraitExtensions.getExtension(this, PackageTypePresentation)?.getDisplayName(name) ?: name

fun PackageType.getDisplayVersion(version: String) = TraitExtensions.getExtension(this, PackageTypePresentation)?.getDisplayVersion(version) ?: version

val Package.displayName: String get() = TraitExtensions.getExtension(type, PackageTypePresentation)?.getDisplayName(name) ?: name

val PackageData.lastDisplayVersion: String get() = TraitExtensions.getExtension(type, PackageTypePresentation)?.getDisplayVersion(lastVersion) ?: lastVersion

val PackageVersion.displayName: String get() = TraitExtensions.getExtension(type, PackageTypePresentation)?.getDisplayName(name) ?: name

val PackageVersion.displayVersion: String get() = TraitExtensions.getExtension(type, PackageTypePresentation)?.getDisplayVersion(version) ?: version
