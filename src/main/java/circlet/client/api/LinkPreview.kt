/*
 * A deprecated interface that combines LinkIdentity and Attachment without adding any members.
 */
package circlet.client.api

@Deprecated(message = "")
interface LinkPreview : LinkIdentity, Attachment
