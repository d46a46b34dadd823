package I3

/** The second player copy's audio event dispatcher: b is its listener. */
class k_2(@JvmField val b: G3.D_2.b_2)
