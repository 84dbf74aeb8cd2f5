/*
 * Feeds a ViewPager2 four onboarding pages, creating a new fragment per position: 0 to 2 the
 * welcome fragments, and anything else NativeAdFragment.
 */
package app.welcome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WelcomePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> WelcomeFirstFragment()
            1 -> WelcomeSecondFragment()
            2 -> WelcomeThirdFragment()
            else -> NativeAdFragment()
        }
    }
}
