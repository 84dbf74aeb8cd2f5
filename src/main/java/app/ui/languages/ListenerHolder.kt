package app.ui.languages

// Both kinds keep the callback the same way.
class ListenerHolder(@JvmField val callback: (String, String) -> Unit, kind: Int)
