package click;

import android.view.View;

/**
 * One listener per position, so the callback receives the index fixed at construction, not the
 * view's current one.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final ClickDispatcher.ItemClickCallback callback;
    public final int position;

    @Override
    public void onClick(View v) {
        // The clicked view is passed along so the callback can tell which child fired.
        callback.onItemClick(position, v);
    }

    public ClickDispatcher(ClickDispatcher.ItemClickCallback callback, int position) {
        super();
        this.callback = callback;
        this.position = position;
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
