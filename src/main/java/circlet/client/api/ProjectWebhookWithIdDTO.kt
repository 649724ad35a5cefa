/*
 * Pairs a project with one of its webhooks that carries an id.
 */
package circlet.client.api

data class ProjectWebhookWithIdDTO(val project: PR_Project, val webhook: WebhookWithIdDTO)
