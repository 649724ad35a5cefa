/*
 * Goto details for a project; the short constructor derives the goto context from the project's
 * key.
 */
package circlet.extensions

import circlet.batchSource.GotoContextDetails
import circlet.client.api.PR_Project
import circlet.common.ProjectGoToContextDef

class GotoProject(val project: PR_Project, val starred: Boolean, context: ProjectGoToContextDef) : GotoContextDetails(context) {
    constructor(project: PR_Project, starred: Boolean) : this(project, starred, ProjectGoToContextDef(project.key))
}
