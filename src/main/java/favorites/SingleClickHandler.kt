/*
 * Wraps the callback run when a single favorite is clicked.
 */
package favorites

import app.entity.HistoryItem

class SingleClickHandler(
    val onClick: (HistoryItem) -> Unit,
)
