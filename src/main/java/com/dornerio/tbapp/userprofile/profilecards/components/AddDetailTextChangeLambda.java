/*
 * A String callback that AddDetailContentLambda passes to
 * TextFieldsComposables.textFieldFilledNoIconWithButton; it only rejects null and otherwise
 * ignores the text.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddDetailTextChangeLambda extends Lambda<Unit> implements Function1<String, Unit> {

    /**
     * Cached singleton instance of AddDetailTextChangeLambda.
     */
    public static final AddDetailTextChangeLambda instance = new AddDetailTextChangeLambda();

    public AddDetailTextChangeLambda() {
        super(1);
    }

    @Override
    public Unit invoke(String it) {
        onValueChange(it);
        return Unit.INSTANCE;
    }

    /**
     * checkNotNullParameter throws on a null argument; any non-null value, empty or not, returns
     * with no effect.
     */
    public final void onValueChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
