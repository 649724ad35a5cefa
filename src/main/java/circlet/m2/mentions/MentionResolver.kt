/*
 * Resolves a mention name to its data, either blocking or suspending.
 */
package circlet.m2.mentions

interface MentionResolver {

    fun resolveSync(name: String): MentionData?

    suspend fun resolve(name: String): MentionData?

    val serverType: String
}
