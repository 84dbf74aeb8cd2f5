package ae

typealias AppPreferences = preferences.AppPreferences
