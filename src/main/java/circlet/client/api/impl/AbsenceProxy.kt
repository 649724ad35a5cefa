package circlet.client.api.impl

import circlet.client.api.Absence
import circlet.platform.client.ApiService

/**
 * Each call creates a new AbsenceProxy bound to this ApiService.
 */
fun ApiService.absence(): Absence = AbsenceProxy(this)
