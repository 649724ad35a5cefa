package circlet.platform.client.modifications

/**
 * Entries are nullable, so a slot may hold no key.
 */
private class PersistedKeysList(val keys: Array<Int?>)
