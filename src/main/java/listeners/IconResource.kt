package listeners

// The name MultiTranslationFrag gives app.actions.IconResource.
typealias IconResource = app.actions.IconResource
