/*
 * An empty class with no members, state or behavior.
 */
package circlet.todo

class Empty
