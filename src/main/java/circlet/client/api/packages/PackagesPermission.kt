/*
 * Permission levels for packages, declared as Read, Write, Admin.
 */
package circlet.client.api.packages

enum class PackagesPermission {
    Read,

    Write,

    Admin
}
