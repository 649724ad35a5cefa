package circlet.client.api.impl

import circlet.client.api.Settings
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy over this service; nothing is cached.
 */
fun ApiService.settings() : Settings = SettingsProxy(this)
