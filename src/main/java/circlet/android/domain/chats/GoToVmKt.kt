/*
 * Package-level logger; GoToVm reports failed batch loads through it.
 */
package circlet.android.domain.chats

import libraries.klogging.KLoggers

internal val log = KLoggers.logger {}
