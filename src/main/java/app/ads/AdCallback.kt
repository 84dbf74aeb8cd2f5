package app.ads

/** The ad callback AdManager and its tasks take, under the name app.home uses. */
typealias AdCallback = callback.AdCallback
