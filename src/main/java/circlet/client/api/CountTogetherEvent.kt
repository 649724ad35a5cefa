/*
 * Common bucket event type that both the count snapshot and count update events implement.
 */
package circlet.client.api

import circlet.platform.api.bucket.BucketEvent

interface CountTogetherEvent : BucketEvent
