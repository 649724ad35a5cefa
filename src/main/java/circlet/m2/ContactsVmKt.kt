/*
 * Holds shared contact-list constants and a check of whether arena persistence is enabled.
 */
package circlet.m2

import circlet.platform.client.KCircletClient
import libraries.klogging.KLoggers
import runtime.persistence.PersistenceKey

private val log = KLoggers.logger(ContactsVm::class)

public const val CONTACT_LIST_BATCH: Int = 20
private const val shardCount = 30
public const val LAST_CONTACT_PERSISTENCE_KEY: String = "chat_last_contact_key"

/**
 * Returns true only when the client's persistence configuration enables the Arena key.
 */
fun KCircletClient.loadFully(): Boolean = persistenceConfiguration.enabled(PersistenceKey.Arena)
