package app.actions

/**
 * The copy action of a multi-translation card: called with the card's translated text.
 */
class IconResource(@JvmField val textAction: (String) -> Unit)
