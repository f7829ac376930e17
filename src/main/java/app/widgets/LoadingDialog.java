/*
 * Loading dialog that counts nested show requests so that overlapping loads share one window. Each
 * show adds one to the count, each dismiss takes one away, and the window closes only when the
 * count reaches zero. startLoading and endLoading map to show and dismiss, and the activity is
 * held weakly and checked before each show.
 */
package app.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.ui.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog implements LoadingInterface {
    public WeakReference<Activity> activityRef;
    public TextView messageView;
    /**
     * For example, two startLoading calls followed by one endLoading leave the count at 1, so the
     * dialog stays up, and a second endLoading hides it.
     */
    public int showCount = 0;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activityRef = new WeakReference<>(activity);
        initView();
    }

    public final void initView() {
        requestWindowFeature(1);
        setContentView(R.layout.dialog_custom_progress);
        messageView = findViewById(R.id.message_progress_dialog);
    }

    @Override
    public void dismiss() {
        // The count never drops below zero, so surplus dismiss calls have no effect on later
        // shows.
        if (showCount > 0) {
            showCount--;
        }
        if (showCount > 0) {
            return;
        }
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException ignored) {

            }
        }
    }

    @Override
    public void show() {
        // The count is raised before the early returns, so a show skipped because the dialog is
        // already up or the activity is finishing still needs its own dismiss.
        showCount++;
        if(isShowing()) return;
        if(activityRef.get().isDestroyed() || activityRef.get().isFinishing()) return;
        super.show();
    }

    @Override
    public void startLoading(String message) {
        if(message != null)
            messageView.setText(message);
        show();
    }

    @Override
    public void endLoading() {
        dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back removes only one level of the count, so with nested loads the dialog stays up.
        dismiss();
    }

    @Override
    public void setMessage(String message){
        messageView.setText(message);
    }
}
