/*
 * Each call to this ApiService extension builds a new EmailVerificationProxy that wraps the
 * receiving service.
 */
package circlet.client.api.impl

import circlet.client.api.EmailVerification
import circlet.platform.client.ApiService

fun ApiService.emailVerification(): EmailVerification = EmailVerificationProxy(this)
