package com.melbetro.translatealllanguage.ui.home

typealias HomeVM = app.home.HomeLanguageViewModel
