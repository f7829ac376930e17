/*
 * No-op callback over SuperCardUiModel, shared through the INSTANCE singleton; it only checks that
 * the argument is not null. DetailedQuataTecSection passes it to each super card as a handler that
 * does nothing.
 */
package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;

public final class SuperCardIgnoreBlock extends Lambda implements Function1 {

    public static final SuperCardIgnoreBlock INSTANCE = new SuperCardIgnoreBlock();

    public SuperCardIgnoreBlock() {
        super(1);
    }

    public final void invoke(SuperCardUiModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * Casts the argument, which throws for a non-SuperCardUiModel argument, and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((SuperCardUiModel) o);
        return Unit.INSTANCE;
    }
}
