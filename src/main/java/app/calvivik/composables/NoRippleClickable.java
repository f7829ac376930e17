/*
 * Builds, for each composition, the click modifier for the start label. It remembers one
 * MutableInteractionSource and returns the incoming modifier made clickable, with null passed as
 * the indication, so a tap runs StartPracticeClick with the stored practice and context. composed
 * creates one instance for each practice card.
 */
package app.calvivik.composables;

import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.models.galveVan.response.Practice;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoRippleClickable extends Lambda implements Function3 {
    public final Practice $p;
    public final Context context;

    /**
     * The modifier must be non-null. The outer replaceable group, the optional trace and the inner
     * remember group are each closed before the modifier is returned.
     */
    public final Modifier invoke(Modifier composedModifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(composedModifier, "$this$composed");
        composer.startReplaceableGroup(-1745605152);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
        }
        composer.startReplaceableGroup(-492369756);
        // The interaction source is created only when nothing is remembered yet, so the same
        // instance is kept across recompositions of this modifier.
        Object objC = composer.rememberedValue();
        if (objC == Composer.Companion.getEmpty()) {
            objC = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(objC);
        }
        composer.endReplaceableGroup();
        // A new StartPracticeClick is built on every pass, holding the current practice and
        // context.
        Modifier modifierC = LayoutValues.clickable(composedModifier, (MutableInteractionSource) objC, null, new StartPracticeClick($p, context));
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifierC;
    }

    public NoRippleClickable(Practice practice, Context context) {
        super(3);
        this.$p = practice;
        this.context = context;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object num) {
        // The bridge casts the raw arguments and unboxes the flag for the typed invoke.
        return invoke((Modifier) modifier, (Composer) composer, ((Number) num).intValue());
    }
}
