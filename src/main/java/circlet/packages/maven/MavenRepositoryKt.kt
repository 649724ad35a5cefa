/*
 * Keeps a shared MavenPackageType instance with the default id maven.
 */
package circlet.packages.maven

val packageType: MavenPackageType = MavenPackageType()
