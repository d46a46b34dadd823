package app.selection

import D.j_2

/**
 * Selection registrar helpers (Compose foundation's SelectionRegistrarKt, internal there).
 */
object o_2 {
    /** Whether the registrar holds a selection for the selectable with id. */
    @JvmStatic
    fun a(registrar: j_2.Registrar, id: Long): Boolean = registrar.subselections.containsKey(id)
}
