/*
 * Adapts a TalneVikClickListener to the no-argument callback that the button in ContentLayout
 * takes; each invoke calls onTalneVikClicked once and returns Unit.
 */
package app.ixmevex;

import kotlin.Unit;

import listeners.TalneVikClickListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClickAction extends Lambda implements Function0 {

    public final TalneVikClickListener clickListener;


    public ClickAction(TalneVikClickListener clickListener) {
        super(0);
        this.clickListener = clickListener;
    }

    public final void onClick() {
        this.clickListener.onTalneVikClicked();
    }

    @Override
    public Object invoke() {
        this.onClick();
        return Unit.INSTANCE;
    }
}
