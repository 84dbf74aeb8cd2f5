package databinding

// The name DictionaryFrag gives app.binding.TranslatorBinding.
typealias FragmentDictionaryBinding = app.binding.TranslatorBinding
