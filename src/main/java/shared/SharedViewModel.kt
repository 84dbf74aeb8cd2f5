package shared

import androidx.lifecycle.ViewModel

/** The activity-scoped view model the dictionary screen declares; it holds nothing yet. */
class SharedViewModel : ViewModel()
