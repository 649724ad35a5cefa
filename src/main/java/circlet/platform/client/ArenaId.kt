/*
 * Arena ids are plain strings; the alias names their role.
 */
package circlet.platform.client

typealias ArenaId = String
