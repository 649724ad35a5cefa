/*
 * Extension that wraps this ApiService in a PollsProxy and returns it as Polls.
 */
@file:JvmName("PollsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Polls
import circlet.platform.client.ApiService

fun ApiService.polls(): Polls = PollsProxy(this)
