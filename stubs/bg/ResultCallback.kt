// Stand-in: the shrunk Kotlin name the favourites' click handlers give a one-argument function, (P) -> R.
package bg

typealias ResultCallback<P, R> = (P) -> R
