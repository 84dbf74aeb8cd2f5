package favorites

import app.entity.HistoryEntity

import bg.ResultCallback

/**
 * Set as the voice-message rows' click listener; its callback takes a HistoryEntity.
 */
class MultiClickHandler(
    val onClick: ResultCallback<HistoryEntity,Unit>,
)
