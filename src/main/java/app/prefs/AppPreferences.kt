package app.prefs

typealias AppPreferences = preferences.AppPreferences
