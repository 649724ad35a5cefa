/*
 * Carries read-only project key, repository, name and commit values as GotoItemDetails.
 */
package circlet.code.vm

import circlet.client.api.ProjectKey
import circlet.goto_.GotoItemDetails

class GotoBranch(
    val projectKey: ProjectKey,
    val repository: String,
    val name: String,
    val commit: String
) : GotoItemDetails
