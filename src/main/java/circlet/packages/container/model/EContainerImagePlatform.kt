/*
 * Models the platform an image targets; only the operating system is required.
 */
package circlet.packages.container.model

class EContainerImagePlatform(val os: String, val osVersion: String? = null, val arch: String? = null)
