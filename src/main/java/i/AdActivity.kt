package i

typealias AdActivity = com.melbetro.translatealllanguage.ui.activities.BaseActivity
