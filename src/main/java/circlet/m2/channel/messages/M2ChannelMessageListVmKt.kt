/*
 * Module-wide logger that the message-list code uses for its warnings.
 */
package circlet.m2.channel.messages

import libraries.klogging.KLoggers

internal val log = KLoggers.logger("app-state/M2ChannelMessageList.kt")
