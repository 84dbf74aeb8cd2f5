package favorites

import app.entity.HistoryItem

import bg.ResultCallback

/**
 * Set as the single-translation rows' listener; its callback takes a HistoryItem.
 */
class SingleClickHandler(
    val onClick: ResultCallback<HistoryItem,Unit>,
)
