package circlet.client.push

import circlet.platform.api.serialization.ApiSerializable

/**
 * The typed part of a push notification; written with its class name, so the registry picks the
 * subtype when reading it back.
 */
@ApiSerializable
interface PushNotificationPayload
