package errors;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows an error that a screen ran into: the exception's type as title, its message and the place
 * it was raised (file and line) as text.
 */
public class ErrorDialog {
    private final Activity activity;
    private final boolean cancelable;

    public ErrorDialog(Activity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    public void show(String fileLineNo, Throwable exception) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String message = exception.getMessage();
        if (fileLineNo != null && !fileLineNo.isEmpty()) {
            message = message == null ? fileLineNo : message + "\n" + fileLineNo;
        }
        new AlertDialog.Builder(activity)
                .setTitle(exception.getClass().getSimpleName())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
