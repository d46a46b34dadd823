package state

/**
 * The state a view shows, by its id.
 */
class ViewState(val stateId: Long)
