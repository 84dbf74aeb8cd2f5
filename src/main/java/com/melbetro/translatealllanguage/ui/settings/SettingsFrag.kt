/*
 * Inflates the settings layout and wraps five of its views in SettingsBinding. Only the back icon
 * is wired here; the other views get nothing in this class.
 */
package com.melbetro.translatealllanguage.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.binding.SettingsBinding
import app.base.BaseFragment
import com.melbetro.translatealllanguage.R

/** The settings destination (settingsFragment): its title and a back icon that returns where the user came from. */
class SettingsFrag : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_settings, container, false) as ConstraintLayout
        val binding = SettingsBinding(root, root.findViewById(R.id.imageView16), root.findViewById(R.id.rv),
            root.findViewById(R.id.switch1), root.findViewById(R.id.textView11))
        // Opened from another screen of the graph: back to it; opened alone by a key (hub, quotes): the activity's back.
        binding.backIcon.setOnClickListener {
            val nav = findNavController()
            // navigateUp pops to the screen below in the graph, such as home or the photo screen.
            // With nothing below, the dispatcher runs an enabled back callback or the activity's
            // default.
            if (nav.previousBackStackEntry != null) nav.navigateUp() else requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return binding.rootLayout
    }
}
