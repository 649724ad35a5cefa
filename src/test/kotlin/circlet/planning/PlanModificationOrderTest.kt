package circlet.planning

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A new item's place in the plan tree (its parent and the sibling it follows) must survive the
 * server replacing a temporary id by a real one.
 */
class PlanModificationOrderTest {
    @Test
    fun `a pending add follows its sibling's real id once the sibling is saved`() {
        val add = PlanModification.AddNewItem("t2", "root", afterItemId = "t1", text = "second")

        assertEquals(PlanModification.AddNewItem("t2", "root", "42", "second"), add.replaceTempId("t1", "42"))
        assertNull(add.replaceTempId("t9", "43"))
        // only the first matching field is rewritten: the parent before the sibling
        assertEquals(PlanModification.AddNewItem("t2", "42", "t1", "x"),
            PlanModification.AddNewItem("t2", "t1", "t1", "x").replaceTempId("t1", "42"))
    }

    @Test(expected = IllegalStateException::class)
    fun `an add is never rewritten with its own temporary id`() {
        PlanModification.AddNewItem("t2", "root", null, "second").replaceTempId("t2", "42")
    }

    @Test
    fun `a pending move keeps its target parent when only the moved item gets its real id`() {
        val moved = PlanModification.MoveItemDown("t1", "p").replaceTempId("t1", "42") as PlanModification.MoveItemDown
        assertEquals("42" to "p", moved.id to moved.targetParentId)
        val reparented = PlanModification.MoveItemUp("a", "t1").replaceTempId("t1", "42") as PlanModification.MoveItemUp
        assertEquals("a" to "42", reparented.id to reparented.targetParentId)
    }
}
