/*
 * View and RecyclerView helpers that throttle repeated events. The click variant runs an action at
 * most once per interval, 600 ms by default, measured from the end of the previous run. The scroll
 * variant calls one of two actions by vertical direction, at most once every 600 ms. Each call to
 * it adds another scroll listener rather than replacing one.
 */
package app.ui.dimens;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickUtils {
    public static void setDebouncedClickListener$default(View view, long interval, Function0 action, int mask, Object ignored) {
        // Bit 0 of the mask means the interval was left out
        if ((mask & 1) != 0) {
            interval = 600;
        }
        setDebouncedClickListener(view, interval, action);
    }

    public static final void setDebouncedClickListener(View view, final long interval, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // setOnClickListener replaces any earlier listener, so a second call starts with a fresh
        // timestamp.
        view.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return;
                }
                action.invoke();
                // The timestamp is taken after the action, so a slow action lengthens the quiet
                // period.
                this.lastClickTime = SystemClock.elapsedRealtime();
            }
        });
    }

    public static final void setOnScrollDirectionListener(RecyclerView recyclerView, final Function0<Unit> scrollDown, final Function0<Unit> scrollUp) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(scrollDown, "scrollDown");
        Intrinsics.checkNotNullParameter(scrollUp, "scrollUp");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public long lastScrollTime;

            @Override
            public void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(scrolledView, "recyclerView");
                super.onScrolled(scrolledView, dx, dy);

                // Events inside the window are dropped, not queued, so direction changes within it
                // are missed.
                if (SystemClock.elapsedRealtime() - lastScrollTime < 600) return;

                if (dy > 0) { // Scrolling down
                    scrollDown.invoke();
                } else { // Scrolling up or not moving vertically
                    scrollUp.invoke();
                }

                lastScrollTime = SystemClock.elapsedRealtime();
            }
        });
    }
}
