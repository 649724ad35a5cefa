/*
 * Searches private channels. It binds the shared channel logic to PrivateChannelsArena with
 * Private access and no contact name resolver, and passes the lifetime, client, current member,
 * contexts and fullyLoad flag through unchanged.
 */
package circlet.m2.contacts.sources

import circlet.client.api.M2
import circlet.client.api.M2PrivateChannelRecord
import circlet.client.api.PrivateChannelsArena
import circlet.client.api.TD_MemberProfile
import circlet.common.GotoContextDef
import circlet.m2.contacts.M2ContactResolver
import circlet.platform.client.KCircletClient

import libraries.coroutines.extra.Lifetime

import runtime.reactive.Property

class M2PrivateChannelSourceOverArena(
    lifetime: Lifetime,
    client: KCircletClient,
    me: Property<TD_MemberProfile>,
    implicitContext: GotoContextDef?,
    explicitContext: GotoContextDef?,
    fullyLoad: Boolean = false
) : M2ChannelSourceOverArena<M2PrivateChannelRecord>(lifetime, client, PrivateChannelsArena, me, implicitContext, explicitContext, M2.Access.Private, contactNameResolver = null, fullyLoad), M2ContactResolver
