/*
 * Adds nothing to AdCallback; it declares no members or constructor parameters.
 */
package app.home

import callback.AdCallback

class HomeViewModelBase() : AdCallback() {
}
