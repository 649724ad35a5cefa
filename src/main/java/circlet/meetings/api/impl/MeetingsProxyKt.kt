/*
 * Extension giving any ApiService a Meetings view backed by MeetingsProxy.
 */
@file:JvmName("MeetingsProxyKt")

package circlet.meetings.api.impl

import circlet.meetings.Meetings
import circlet.platform.client.ApiService

fun ApiService.meetings(): Meetings = MeetingsProxy(this)
