/*
 * Chat item details that concern a package expose its version info through pkg.
 */
package circlet.client.api.packages.chat

import circlet.client.api.M2ItemContentDetails
import circlet.client.api.packages.events.PackageVersionInfo

interface M2PackageContentDetails : M2ItemContentDetails {
    val pkg: PackageVersionInfo
}
