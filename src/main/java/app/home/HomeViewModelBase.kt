package app.home

import app.ads.AdCallback

/**
 * Declares no members of its own; it behaves as AdCallback.
 */
class HomeViewModelBase() : AdCallback() {
}
