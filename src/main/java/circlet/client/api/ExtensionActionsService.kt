package circlet.client.api

/**
 * Both calls suspend, so they must be invoked from a coroutine.
 */
interface ExtensionActionsService {
    /**
     * Get all available custom action for CR.
     */
    suspend fun getReviewCustomActions(project: ProjectKey, reviewId: String): List<ExtensionActionDefinition>

    /**
     * Executes specific custom action.
     */
    suspend fun runAction(project: ProjectKey, action: ExtensionActionRequest): ExtensionActionResult
}
