/*
 * Click handler that passes its captured entity to the adapter listener's onItemClick. This is the
 * same call ItemClickListener makes for any kind other than 0.
 */
package app.voicemessage;

import android.view.View;

import app.entity.TransVEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements View.OnClickListener {
    public final VoiceMessageAdapter host;
    public final TransVEntity model;

    public ItemSelectListener(VoiceMessageAdapter voiceMessageAdapter, TransVEntity transVEntity) {
        this.host = voiceMessageAdapter;
        this.model = transVEntity;
    }

    @Override
    public final void onClick(View view) {
        VoiceMessageAdapter voiceMessageAdapter = this.host;
        // Throws if the adapter or entity captured at construction is null, and the click then
        // never reaches the listener.
        Intrinsics.checkNotNullParameter(voiceMessageAdapter, "this$0");
        TransVEntity transVEntity = this.model;
        Intrinsics.checkNotNullParameter(transVEntity, "$model");
        voiceMessageAdapter.listener.onItemClick(transVEntity);
    }
}
