/*
 * Wraps a card model and a click callback as a no-argument Kotlin function, so a button can fire
 * the callback with that model; invoke delegates to handleClick and returns Unit.
 */
package quatatec.composables;

import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardClickAction extends Lambda implements Function0 {
    public final SuperCardUiModel model;
    public final Function1<SuperCardUiModel, Unit> onClick;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        SuperCardUiModel cardModel = model;
        // With a null model the callback is never called, so the click does nothing.
        if (cardModel != null) {
            onClick.invoke(cardModel);
        }
    }

    public CardClickAction(SuperCardUiModel model, Function1<? super SuperCardUiModel, Unit> onClick) {
        super(0);
        this.model = model;
        this.onClick = (Function1<SuperCardUiModel, Unit>) onClick;
    }
}
