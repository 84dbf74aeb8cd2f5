package dictionary

import android.webkit.WebViewClient

/** The meaning view's client: with it the WebView opens the links of a meaning itself instead of handing them to a browser. */
class DictionaryWebViewClient : WebViewClient()
