/*
 * Adds an extension on ApiService that returns a CodeReviewServiceProxy wrapping that service, so
 * callers reach the code review API through it.
 */
@file:JvmName("CodeReviewServiceProxyKt")

package circlet.code.api.impl

import circlet.client.api.CodeReviewService
import circlet.platform.client.ApiService

fun ApiService.codeReviewService(): CodeReviewService = CodeReviewServiceProxy(this)
