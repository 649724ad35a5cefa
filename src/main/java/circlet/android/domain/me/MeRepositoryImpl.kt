/*
 * Implements MeRepository with a lifetime and client, adding no members here.
 */
package circlet.android.domain.me

import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime

class MeRepositoryImpl(
        private val lifetime: Lifetime,
        private val client: KCircletClient
) : MeRepository
