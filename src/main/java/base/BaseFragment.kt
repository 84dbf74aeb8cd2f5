package base

typealias BaseFragment = app.base.BaseFragment
