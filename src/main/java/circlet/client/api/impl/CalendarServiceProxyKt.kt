/*
 * Adds a factory on ApiService that returns a new CalendarServiceProxy bound to it.
 */
@file:JvmName("CalendarServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.CalendarService
import circlet.platform.client.ApiService

public fun ApiService.calendarService(): CalendarService = CalendarServiceProxy(this)
