package com.melbetro.translatealllanguage.ui.quotes

import com.melbetro.translatealllanguage.ui.activities.BaseActivity

/** The quotes screen the hub's quotes tile opens (key "fav"); its content belongs to the favourites and quotes part. */
class QuotesActivity : BaseActivity()
