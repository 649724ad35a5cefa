package circlet.client.api.impl

import circlet.client.api.PublicHolidays
import circlet.platform.client.ApiService

/**
 * Each call builds a new PublicHolidaysProxy over this ApiService; nothing is reused.
 */
fun ApiService.publicHolidays(): PublicHolidays = PublicHolidaysProxy(this)
