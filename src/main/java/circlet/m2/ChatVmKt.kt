/*
 * Looks up chat arenas by fixed names; for example, id "42" gives the items arena "m2-items_42".
 */
package circlet.m2

import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient

public suspend fun chatArena(client: KCircletClient, id: String): ClientArena =
    client.arena.lookupArena("m2-items_$id")

public suspend fun chatRecordArena(client: KCircletClient, id: String): ClientArena =
    client.arena.lookupArena("m2-record_$id", true)

public suspend fun chatReadersArena(client: KCircletClient): ClientArena =
    client.arena.lookupArena("m2-chreaders")

public suspend fun chatUnreadStatusArena(client: KCircletClient): ClientArena =
    client.arena.lookupArena("m2-status")
