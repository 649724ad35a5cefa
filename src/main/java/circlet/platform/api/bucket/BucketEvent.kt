/*
 * Empty marker interface that bounds the event type accepted by bucket updates and channels.
 */
package circlet.platform.api.bucket

interface BucketEvent
