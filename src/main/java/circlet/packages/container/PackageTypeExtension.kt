/*
 * Registers, for the ContainerPackageType trait, an anonymous PackageTypeExtension that supplies
 * fixed labels, icons and a colour, plus display formatting for version and name strings.
 */
package circlet.packages.container

import circlet.extensions.registerTrait
import circlet.packages.extensions.PackageTypeExtension
import circlet.packages.extensions.PackageTypePresentation
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon

fun registerContainerPackageType() = PackageTypePresentation.registerTrait(ContainerPackageType::class)
{
    object : PackageTypeExtension {
        override val name: String = "Containers"
        override val fullName: String = "Container Registry"
        override val description: String = "Docker and OCI images, Helm charts"
        override val packageName: String = "repository"
        override val versionName: String = "tag"
        override val icon: FontIcon = CircletFontIconTypeface.CONTAINER
        override val iconSmall: FontIcon = CircletFontIconTypeface.CONTAINER_SMALL
        override val color: String = "#00bfff"
        /**
         * Needs at least 12 characters after the first ':', or in the whole string if there is no
         * ':', because the inclusive range 0..11 throws on shorter input; e.g.
         * "sha256:abcdef0123456789" becomes "abcdef012345".
         */
        override fun getDisplayVersion(version: String): String {
            // drop the prefix up to the first ':' and show the first 12 characters
            return version.substringAfter(':').substring(0..11)
        }
        /**
         * Names are shown unchanged.
         */
        override fun getDisplayName(name: String): String {
            return name
        }
    }
}
