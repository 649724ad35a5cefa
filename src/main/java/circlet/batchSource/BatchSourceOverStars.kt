package circlet.batchSource

import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.UpdateKind

/**
 * Only server-side changes and optimistic updates pass. Other update kinds never fire the updated
 * signal.
 */
fun filterUpdate(update: BatchArenaUpdate): Boolean =
    update.kind == UpdateKind.CHANGES_ON_SERVER || update.kind == UpdateKind.OPTIMISTIC
