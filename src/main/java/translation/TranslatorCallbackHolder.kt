package translation

// The speak action of a multi-translation card, (language code, text) -> Unit; the card reads it as
// the adapter's ExpiringCache (LayoutCompoundTextOutputDisplayerBindingImpl invokes its cache as that function).
typealias TranslatorCallbackHolder = app.ui.languages.ExpiringCache
