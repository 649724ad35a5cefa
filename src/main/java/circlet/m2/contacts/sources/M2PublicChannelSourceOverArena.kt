/*
 * Searches public channels. It binds the shared channel logic to PublicChannelsArena with Public
 * access and uses the client's own arena as the contact name resolver, passing the lifetime,
 * member, contexts and fullyLoad flag through unchanged.
 */
package circlet.m2.contacts.sources

import circlet.client.api.M2
import circlet.client.api.M2PublicChannelRecord
import circlet.client.api.PublicChannelsArena
import circlet.client.api.TD_MemberProfile
import circlet.common.GotoContextDef
import circlet.m2.contacts.M2ContactResolver
import circlet.platform.client.KCircletClient

import libraries.coroutines.extra.Lifetime

import runtime.reactive.Property

class M2PublicChannelSourceOverArena(
    lifetime: Lifetime,
    client: KCircletClient,
    me: Property<TD_MemberProfile>,
    implicitContext: GotoContextDef?,
    explicitContext: GotoContextDef?,
    fullyLoad: Boolean = false
) : M2ChannelSourceOverArena<M2PublicChannelRecord>(lifetime, client, PublicChannelsArena, me, implicitContext, explicitContext, M2.Access.Public, contactNameResolver = client.arena, fullyLoad), M2ContactResolver
