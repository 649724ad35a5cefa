/*
 * Registers, under the MavenPackageType trait, a presentation object that supplies fixed labels,
 * icons and a color for Maven packages. Package names are shown with slashes turned into colons,
 * and versions are shown unchanged.
 */
package circlet.packages.maven

import circlet.extensions.registerTrait
import circlet.packages.extensions.PackageTypeExtension
import circlet.packages.extensions.PackageTypePresentation
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon

fun registerMavenPackageType() {
    PackageTypePresentation.registerTrait(MavenPackageType::class) {
        object : PackageTypeExtension {
            override val name = "Maven"
            override val fullName: String = "Maven Repository"
            override val description: String = "Maven artifacts: jar, klib, pom, war"
            override val packageName: String = "artifact"
            override val versionName: String = "version"
            override val icon: FontIcon = CircletFontIconTypeface.MAVEN
            override val iconSmall: FontIcon = CircletFontIconTypeface.MAVEN_SMALL
            override val color: String = "#ff8c00"

            /**
             * Every slash is replaced, not only the first: "org.example/lib" is shown as
             * "org.example:lib", and "a/b/c" as "a:b:c".
             */
            override fun getDisplayName(name: String): String {
                return name.replace("/", ":")
            }

            override fun getDisplayVersion(version: String): String {
                return version
            }
        }
    }
}
