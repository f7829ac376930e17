package app.ixmevex;

import kotlin.Unit;

import listeners.TalneVikClickListener;

import mz0.s_2;

/**
 * Click callback for the pass button; it forwards every click to the listener.
 */
public final class ClickAction extends s_2 implements lz0.a_2 {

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
