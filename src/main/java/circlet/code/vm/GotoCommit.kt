/*
 * Carries read-only project key, repository and commit values as GotoItemDetails.
 */
package circlet.code.vm

import circlet.client.api.ProjectKey
import circlet.goto_.GotoItemDetails

class GotoCommit(
    val projectKey: ProjectKey,
    val repository: String,
    val commit: String
) : GotoItemDetails
