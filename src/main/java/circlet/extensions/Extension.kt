/*
 * Marker interface that every type served through extension points must implement.
 */
package circlet.extensions

interface Extension
