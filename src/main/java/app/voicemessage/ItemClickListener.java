/*
 * Click handler that forwards one entity to the adapter's listener and picks the callback by kind:
 * 0 calls onActionClick, and any other value calls onItemClick. The adapter and entity are
 * captured at construction, so each instance is tied to one entity.
 */
package app.voicemessage;

import android.view.View;

import app.entity.TransVEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final VoiceMessageAdapter host;
    public final TransVEntity model;

    public ItemClickListener(VoiceMessageAdapter voiceMessageAdapter, TransVEntity transVEntity, int kind) {
        this.kind = kind;
        this.host = voiceMessageAdapter;
        this.model = transVEntity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TransVEntity transVEntity = this.model;
        VoiceMessageAdapter voiceMessageAdapter = this.host;
        // Only 0 is special. Kind 1, 2 or any other int falls through to onItemClick.
        switch (kind) {
            case 0:
                // These checks throw if the captured adapter or entity is null, before the
                // listener is touched.
                Intrinsics.checkNotNullParameter(voiceMessageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(transVEntity, "$model");
                voiceMessageAdapter.listener.onActionClick(transVEntity);
                return;
            default:
                Intrinsics.checkNotNullParameter(voiceMessageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(transVEntity, "$model");
                voiceMessageAdapter.listener.onItemClick(transVEntity);
                return;
        }
    }
}
