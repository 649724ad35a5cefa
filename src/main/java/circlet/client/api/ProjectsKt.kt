/*
 * Fixes the JVM facade class name at ProjectsKt and declares shared path constants plus a key
 * shortcut on full projects.
 */
@file:JvmName("ProjectsKt")

package circlet.client.api

private const val FULL_PROJECTS: String = "full-projects"
const val PROJECTS: String = "projects"
const val REPOSITORIES: String = "repositories"
const val REVISIONS: String = "revisions"

public val PR_ProjectFull.key: ProjectKey
    get() = project.key
