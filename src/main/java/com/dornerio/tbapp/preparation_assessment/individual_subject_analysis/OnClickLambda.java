/*
 * Zero-argument function that calls the captured onClick and returns Unit; AttemptedModulesCard
 * keeps one in a remembered slot as its row handler and builds a new one only when onClick
 * changes.
 */
package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnClickLambda extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        onClick.invoke();
    }

    public OnClickLambda(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
