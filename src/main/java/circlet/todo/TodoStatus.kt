/*
 * To-do item states with a fixed order: Open, Closed, Archived.
 */
package circlet.todo

import platform.common.OrderedEnum

enum class TodoStatus(override val orderNumber: Int) : OrderedEnum {
    Open(0),
    Closed(1),
    Archived(2)
}
