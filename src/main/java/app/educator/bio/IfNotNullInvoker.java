package app.educator.bio;

import kotlin.Unit;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class IfNotNullInvoker extends s_2 implements lz0.a_2 {
    /**
     * Callback that receives the text, run only when the text is non-null.
     */
    public final l_2<String, Unit> $onNotNull;
    public final String $text;

    public IfNotNullInvoker(String str, l_2<? super String, Unit> function1) {
        super(0);
        this.$text = str;
        this.$onNotNull = (l_2<String, Unit>) function1;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        String str = this.$text;
        // A null text skips the callback entirely, so it is never called with null.
        if (str != null) {
            this.$onNotNull.invoke(str);
        }
    }
}
