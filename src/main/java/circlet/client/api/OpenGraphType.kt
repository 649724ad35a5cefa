/*
 * Empty marker interface implemented by the image, video and website types.
 */
package circlet.client.api

interface OpenGraphType
