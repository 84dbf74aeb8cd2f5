package app.icons

// The name TranslationListAdapter gives app.actions.IconResource.
typealias IconResource = app.actions.IconResource
