/*
 * Builds NavDirections for the photo screen's toolbar buttons. The action id is a destination id,
 * so navigate goes straight there carrying "from".
 */
package com.melbetro.translatealllanguage.ui.notifications

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.melbetro.translatealllanguage.R

/** The photo screen's toolbar targets, each carrying "from". */
open class FromDirections(private val id: Int, private val from: String) : NavDirections {
    override fun getActionId() = id
    /**
     * The home screen reads "from"; "cam_result" there fills the input and starts a translation.
     */
    override fun getArguments(): Bundle = bundleOf("from" to from)
}

/** Its settings button. */
class ToSettingsDirections(from: String) : FromDirections(R.id.settingsFragment, from)

/** Its home button. */
class ToHomeDirections(from: String) : FromDirections(R.id.navigation_home, from)

/** Its close button: back to the camera. */
class ToCameraDirections(from: String) : FromDirections(R.id.navigation_notifications, from)
