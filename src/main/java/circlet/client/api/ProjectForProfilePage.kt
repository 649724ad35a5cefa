/*
 * Holds a project together with its tags, responsibilities and an optional last-updated time.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime

class ProjectForProfilePage(
    val project: PR_Project,
    val tags: List<String>,
    val responsibilities: List<String>,
    val lastUpdated: JodaDateTime?
)
