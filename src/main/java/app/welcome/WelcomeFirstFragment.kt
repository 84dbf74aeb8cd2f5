/*
 * Builds the first onboarding page from fragment_welcome_first, checking that imageView11,
 * tvDescription and tvTitle exist before returning the root; the first missing one raises a
 * NullPointerException naming it.
 */
package app.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.melbetro.translatealllanguage.R

import app.base.BaseFragment

class WelcomeFirstFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_welcome_first, container, false)
        // id of the first required child that is missing from the layout
        var missingId = R.id.imageView11
        // Each step records the next id before its lookup; if tvDescription is missing, missingId
        // stays R.id.tvDescription and the method falls through to the throw.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView11) != null) {
            missingId = R.id.tvDescription
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvDescription) != null) {
                missingId = R.id.tvTitle
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                    // The cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    return view as ConstraintLayout
                }
            }
        }
        // The message carries the full resource name of the missing child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
