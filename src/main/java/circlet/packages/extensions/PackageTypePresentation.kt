/*
 * Declares the trait, keyed by space.pkg.type, that ties PackageTypeExtension implementations to
 * PackageType.
 */
package circlet.packages.extensions

import circlet.client.api.packages.PackageType
import circlet.extensions.Trait

object PackageTypePresentation : Trait<PackageTypeExtension, PackageType>("space.pkg.type")
