/*
 * Fills the animated switch in BelreRiaComponent. For each Integer key it receives, content shows
 * BelreRiaUIComponent when the key is 2 and BrilaLinComponent for anything else, null included.
 * The four fields hold the values captured from the enclosing BelreRiaComponent call, and invoke
 * only casts its arguments before calling content.
 */
package app.belreria.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData;

import app.obredex.contracts.ContentStateContract;

import ui.course.listener.CourseHomeListener;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StreakAnimatedContent extends Lambda implements Function4 {
    public final BrilaLinUiData brilaLinUiData;
    public final CourseHomeListener listener;
    public final ContentStateContract contentStateContract;
    /**
     * The outer call's flag word; only its 0x380 slot reaches either child, combined with a fixed
     * 0x48.
     */
    public final int changed;

    public final void content(v.d_2 $this$AnimatedContent, Integer state, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        if (ComposerKt.M()) {
            ComposerKt.X(-1823635555, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.BelreRiaComponent.<anonymous>.<anonymous>.<anonymous> (BelreRiaComponentComposeUI.kt:101)");
        }
        // Example: key 2 shows BelreRiaUIComponent, and keys 0, 1 or null show BrilaLinComponent,
        // which is also where a null ContentStateContract leads. The scope is null-checked but not
        // otherwise used.
        if (state == null || state.intValue() != 2) {
            composer.A(-51238025);
            BrilaLinComposeUIKt.BrilaLinComponent(brilaLinUiData, listener, contentStateContract, composer,
                    changed & 0x380 | 0x48);
            composer.S();
        } else {
            composer.A(-51238324);
            BelreRiaUIComposeUIKt.BelreRiaUIComponent(brilaLinUiData, listener, contentStateContract,
                    composer, changed & 0x380 | 0x48);
            composer.S();
        }
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }

    public StreakAnimatedContent(BrilaLinUiData data, CourseHomeListener courseListener,
            ContentStateContract contentState, int outerChanged) {
        super(4);
        brilaLinUiData = data;
        listener = courseListener;
        contentStateContract = contentState;
        changed = outerChanged;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changedFlags) {
        // Casts each argument: changedFlags must be a Number, and state must be an Integer or
        // null.
        content((v.d_2) scope, (Integer) state, (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
