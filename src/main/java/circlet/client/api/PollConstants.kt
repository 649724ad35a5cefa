/*
 * Java callers reach this prefix constant through the PollsKt facade class set by JvmName.
 */
@file:JvmName("PollsKt")

package circlet.client.api

const val POLL_ARENA_PREFIX = "vt"
