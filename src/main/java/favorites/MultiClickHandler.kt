/*
 * Wraps the callback run when a multi-text favorite is clicked.
 */
package favorites

import app.entity.HistoryEntity

class MultiClickHandler(
    val onClick: (HistoryEntity) -> Unit,
)
