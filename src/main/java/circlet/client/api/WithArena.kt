/*
 * Implemented by types that expose the Arena they belong to.
 */
package circlet.client.api

import circlet.platform.api.Arena

interface WithArena {
    val arena: Arena
}
