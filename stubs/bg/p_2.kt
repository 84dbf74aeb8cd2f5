// Stand-in: the shrunk Kotlin name ListenerHolder gives its two-argument callback, (String, String) -> Unit.
package bg

typealias p_2 = (String, String) -> Unit
