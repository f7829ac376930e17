/*
 * Kotlin extension that gives a view a click listener which runs an action and then ignores
 * further clicks until the interval has passed since the action finished. The interval defaults to
 * 5000 ms.
 */
package app.ui.dimens;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDebounceKt {
    public static void setDebouncedClickListener$default(View view, long interval, Function0 action, int mask, Object ignored) {
        // Bit 0 of the mask means the interval was left out
        if ((mask & 1) != 0) {
            interval = 5000;
        }
        setDebouncedClickListener(view, interval, action);
    }

    public static final void setDebouncedClickListener(View view, final long interval, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own timestamp starting at 0, so the first click passes once
            // the device has been up longer than the interval.
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return;
                }
                action.invoke();
                this.lastClickTime = SystemClock.elapsedRealtime();
            }
        });
    }
}
