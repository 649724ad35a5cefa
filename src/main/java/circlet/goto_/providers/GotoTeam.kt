/*
 * Go-to item details for a team, with its starred state.
 */
package circlet.goto_.providers

import circlet.client.api.TD_Team
import circlet.goto_.GotoItemDetails
import circlet.platform.api.Ref

class GotoTeam(val team : Ref<TD_Team>, val starred: Boolean) : GotoItemDetails
