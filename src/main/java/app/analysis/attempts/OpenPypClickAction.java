/*
 * Zero-argument click callback for the unlock button. It forwards the card item's getFrom() value
 * to the listener's onTalneVikClicked, and does nothing when no listener was supplied.
 */
package app.analysis.attempts;

import com.dornerio.tbapp.models.tests.PYPTestCardItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import listeners.PypAnalysisClickListener;

public final class OpenPypClickAction extends Lambda implements Function0 {
    public final PypAnalysisClickListener listener;
    public final PYPTestCardItem item;

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        PypAnalysisClickListener clickListener = listener;
        // A null listener makes the click a no-op; item is not checked here.
        if (clickListener != null) {
            clickListener.onTalneVikClicked(item.getFrom());
        }
    }

    public OpenPypClickAction(PypAnalysisClickListener listener, PYPTestCardItem item) {
        super(0);
        this.listener = listener;
        this.item = item;
    }
}
