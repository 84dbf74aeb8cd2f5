/*
 * Turns an Android click into a callback carrying an integer position fixed at construction, so
 * each listener reports its own item.
 */
package app.ui;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    
    public interface PositionCallback {
        void onPositionSelected(int position);
    }
    
    public final PositionCallback callback;
    public final int position;
    
    public PositionClickListener(PositionCallback callback, int position) {
        this.callback   = callback;
        this.position   = position;
    }
    
    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; the position reported is the one stored at construction,
        // not looked up at click time.
        callback.onPositionSelected(position);
    }
}
