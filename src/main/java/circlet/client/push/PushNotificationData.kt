/*
 * Map keys under which push data holds JSON text for the info and for the typed payload.
 */
package circlet.client.push

const val PushNotificationData_InfoKey = "info"
const val PushNotificationData_TypedPayloadKey = "typed_payload"
