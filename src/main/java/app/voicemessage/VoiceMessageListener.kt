/*
 * Callbacks that each take one TransVEntity; SwipeCallback uses onSwipedLeft and onSwipedRight.
 * onItemClick and onActionClick have default bodies, so implementers may leave them out.
 */
package app.voicemessage

import app.entity.TransVEntity

interface VoiceMessageListener {
    fun onSwipedLeft(entity: TransVEntity)

    fun onSwipedRight(entity: TransVEntity)

    fun onTextEdited(newSrcText: String, newTranText: String, voiceMessage: TransVEntity)

    fun onCopy(sourceText: TransVEntity)

    fun onShare(selectedText: TransVEntity)

    fun pronounce(text: String, code: String, model: TransVEntity)

    // Row buttons: maximize opens the message full screen, share shares it
    fun onItemClick(entity: TransVEntity) = onSwipedRight(entity)

    fun onActionClick(entity: TransVEntity) = onShare(entity)

}
