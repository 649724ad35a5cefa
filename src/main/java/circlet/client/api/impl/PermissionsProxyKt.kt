/*
 * Extension that wraps this ApiService in a PermissionsProxy and returns it as Permissions.
 */
@file:JvmName("PermissionsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Permissions
import circlet.platform.client.ApiService

fun ApiService.permissions(): Permissions = PermissionsProxy(this)
