/*
 * Converts between a CPrincipal and the user, external service or built-in service it stands for,
 * and derives a display name from it. Each reader safe-casts details to one subtype and returns
 * null for any other kind, resolving the ref only where an entity is asked for. Each builder wraps
 * a ref or a name in the matching details type, with a name taken from that source.
 */
package circlet.principals

import circlet.client.api.CBuiltInServicePrincipalDetails
import circlet.client.api.CExternalServicePrincipalDetails
import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.CUserWithEmailPrincipalDetails
import circlet.client.api.ES_Service
import circlet.client.api.TD_MemberProfile
import circlet.client.api.getName
import circlet.client.api.print
import circlet.platform.api.Ref
import circlet.platform.client.resolve

/**
 * Falls back to the principal's own name when details is null or its subtype yields no name, as
 * the else branch does.
 */
fun CPrincipal.getName(preferredLanguage: String? = null): String = details?.getName(preferredLanguage) ?: name

private fun CPrincipalDetails.getName(preferredLanguage: String?): String? =
    when (this) {
        is CUserPrincipalDetails -> this.user.resolve().getName(preferredLanguage).print()
        is CExternalServicePrincipalDetails -> this.service.resolve().name
        is CBuiltInServicePrincipalDetails -> this.name
        is CUserWithEmailPrincipalDetails -> this.name
        else -> null
    }

fun CPrincipal.isUser(userId: String): Boolean {
    val details = this.details
    // Compares only the ref id, so no resolve happens.
    return details is CUserPrincipalDetails && details.user.id == userId
}

val CPrincipal.asUser: TD_MemberProfile?
    get() {
        return (details as? CUserPrincipalDetails)?.user?.resolve()
    }

/**
 * Unlike asUser, this returns the ref without resolving it.
 */
val CPrincipal.asUserRef: Ref<TD_MemberProfile>?
    get() {
        val userRef = (details as? CUserPrincipalDetails)?.user
        return userRef
    }

val CPrincipal.asExternalService: ES_Service?
    get() = (details as? CExternalServicePrincipalDetails)?.service?.resolve()

val CPrincipal.asBuiltInServiceName: String?
    get() = (details as? CBuiltInServicePrincipalDetails)?.name

val Ref<TD_MemberProfile>.asUserPrincipal: CPrincipal
    get() = CPrincipal(this.resolve().username, CUserPrincipalDetails(this))

val Ref<ES_Service>.asExternalServicePrincipal: CPrincipal
    get() = CPrincipal(this.resolve().name, CExternalServicePrincipalDetails(this))

val String.asBuiltInServicePrincipal: CPrincipal
    get() = CPrincipal(this, CBuiltInServicePrincipalDetails(this))
