package app.ui.languages

import bg.p_2

// Both kinds keep the callback the same way.
class ListenerHolder(@JvmField val callback: p_2, kind: Int)
