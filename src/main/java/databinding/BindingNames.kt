package databinding

// The name DictionaryFrag gives its binding class of app.binding.
typealias FragmentDictionaryBinding = app.binding.TranslatorBinding
