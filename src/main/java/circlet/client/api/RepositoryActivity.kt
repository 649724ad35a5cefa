/*
 * Holds repository activity as a list of date and integer pairs.
 */
package circlet.client.api

import circlet.platform.api.KDate

class RepositoryActivity(val lastActivity: List<Pair<KDate, Int>>)
