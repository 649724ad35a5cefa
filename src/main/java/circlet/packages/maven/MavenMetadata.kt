/*
 * Groups constant strings for Maven, and principal is its only member.
 */
package circlet.packages.maven

object MavenMetadata {
    const val principal = "principal"
}
