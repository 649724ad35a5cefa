/*
 * Exposes a KCircletClient to implementers and declares no other member.
 */
package circlet.platform.client

interface ArenaRefResolver {
    val client: KCircletClient
}
