/*
 * Gives any ApiService an extension that wraps it in a new AuthModules proxy.
 */
@file:JvmName("AuthModulesProxyKt")

package circlet.client.api.impl

import circlet.platform.client.ApiService

fun ApiService.authModules(): circlet.client.api.auth.modules.AuthModules = AuthModulesProxy(this)
