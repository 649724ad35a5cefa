/*
 * Holds the group, artifact and version coordinates of a parent Maven project.
 */
package circlet.packages.maven

class EMavenParent(val group: String, val artifact: String, val version: String)
