package circlet.m2

import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

/**
 * The workspace's chat indicator, created once per workspace.
 */
class ChatIndicatorVm(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed
