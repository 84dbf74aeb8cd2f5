/*
 * Turns row button taps into calls on the adapter's listener, each reporting the entity captured
 * when its listener was built. host.listener is read at click time, so a listener replaced on the
 * adapter afterwards receives the taps.
 */
package app.voicemessage

import android.view.View
import app.entity.TransVEntity

/**
 * Click listeners of the message row buttons (VoiceMessageAdapter). Each reports the entity
 * captured when the row was bound to the adapter's listener.
 */
class ItemTapListener(private val host: VoiceMessageAdapter, private val model: TransVEntity) :
    View.OnClickListener {
    /**
     * Copy and share differ only in which listener method receives the entity.
     */
    override fun onClick(view: View?) = host.listener.onCopy(model)
}

class LeftItemSelectListener(private val host: VoiceMessageAdapter, private val model: TransVEntity) :
    View.OnClickListener {
    override fun onClick(view: View?) = host.listener.onShare(model)
}

/** Kind 0 opens the message full screen, any other kind copies the translation. */
class ItemActionListener(
    private val host: VoiceMessageAdapter, private val model: TransVEntity, private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) =
        if (kind == 0) host.listener.onSwipedRight(model) else host.listener.onCopy(model)
}

class DeleteListener(
    private val kind: Int, private val host: VoiceMessageAdapter, private val model: TransVEntity
) : View.OnClickListener {
    override fun onClick(view: View?) = host.listener.onSwipedLeft(model)
}

/** Speaks the row's translation (or stops it when it is the one being spoken). */
class RightSpeakListener(
    private val holder: VoiceMessageAdapter.RightMessageHolder,
    private val host: VoiceMessageAdapter, private val model: TransVEntity
) : View.OnClickListener {
    /**
     * Left and right rows make the same call, pronouncing translationText in tarIso3 and passing
     * the entity along.
     */
    override fun onClick(view: View?) =
        host.listener.pronounce(model.translationText, model.tarIso3, model)
}

class LeftSpeakListener(
    private val holder: VoiceMessageAdapter.LeftMessageHolder,
    private val host: VoiceMessageAdapter, private val model: TransVEntity
) : View.OnClickListener {
    override fun onClick(view: View?) =
        host.listener.pronounce(model.translationText, model.tarIso3, model)
}
