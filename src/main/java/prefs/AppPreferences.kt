package prefs

typealias AppPreferences = preferences.AppPreferences
typealias AppPrefs = preferences.AppPreferences
