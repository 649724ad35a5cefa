/*
 * Sets the JVM facade class name and holds a file-private constant for organizations.
 */
@file:JvmName("OrganizationServiceKt")

package circlet.client.api

private const val Organizations = "organizations"
