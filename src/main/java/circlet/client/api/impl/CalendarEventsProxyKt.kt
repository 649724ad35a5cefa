/*
 * Adds a factory on ApiService that returns a new CalendarEventsProxy bound to it.
 */
@file:JvmName("CalendarEventsProxyKt")

package circlet.client.api.impl

import circlet.client.api.CalendarEvents
import circlet.platform.client.ApiService

public fun ApiService.calendarEvents(): CalendarEvents = CalendarEventsProxy(this)
