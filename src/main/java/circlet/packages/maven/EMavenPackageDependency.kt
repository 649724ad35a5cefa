/*
 * Holds one Maven dependency, with its scope, coordinates and optional version.
 */
package circlet.packages.maven

class EMavenPackageDependency(val scope: String, val group: String, val artifact: String, val version: String?)
