/*
 * Turns a card model and a one-argument callback into a no-argument click action: invoking it
 * passes the model to the callback, or does nothing when the model is null.
 */
package quatatec.composables;

import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ModelClickHandler extends Lambda implements Function0 {
    public final SuperCardUiModel model;
    public final Function1<SuperCardUiModel, Unit> onClick;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        SuperCardUiModel cardModel = model;
        if (cardModel != null) {
            onClick.invoke(cardModel);
        }
    }

    public ModelClickHandler(SuperCardUiModel model, Function1<? super SuperCardUiModel, Unit> onClick) {
        // Arity 0 for the Kotlin lambda base, matching Function0.
        super(0);
        this.model = model;
        this.onClick = (Function1<SuperCardUiModel, Unit>) onClick;
    }
}
