/*
 * Carries read-only project key, repository, commit and GitFile values as GotoItemDetails.
 */
package circlet.code.vm

import circlet.client.api.GitFile
import circlet.client.api.ProjectKey
import circlet.goto_.GotoItemDetails

class GotoFile(
    val projectKey: ProjectKey,
    val repository: String,
    val commit: String,
    val file: GitFile
) : GotoItemDetails
