package app.selection

import D.j_2

/**
 * Selection registrar helpers (Compose foundation's SelectionRegistrarKt, internal there).
 */
object SelectionRegistrars {
    /** Whether the registrar holds a selection for the selectable with id. */
    @JvmStatic
    fun hasSelection(registrar: j_2.Registrar, id: Long): Boolean = registrar.subselections.containsKey(id)
}
