package app.common

import android.view.View
import app.entity.TransVEntity
import app.voicemessage.VoiceMessageAdapter

/** Delete button of a left message row: removes the message like a left swipe. */
class ReplayClickListener(
    private val host: VoiceMessageAdapter, private val model: TransVEntity, private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) = host.listener.onSwipedLeft(model)
}
