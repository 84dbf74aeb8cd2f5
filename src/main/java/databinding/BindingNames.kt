package databinding

// The names DictionaryFrag and LanguageFrag give the binding classes of app.binding.
typealias FragmentDictionaryBinding = app.binding.TranslatorBinding
typealias RecyclerContainerBinding = app.binding.RecyclerContainerBinding2
