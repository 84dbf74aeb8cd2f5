package app.base

import androidx.fragment.app.Fragment

/** What the app's fragments extend. */
open class BaseFragment : Fragment()
