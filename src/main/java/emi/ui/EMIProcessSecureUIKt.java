package emi.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.a1_2;
import r0.d3_2;
import r0.e1_2;

public final class EMIProcessSecureUIKt {
    /**
     * Bit flags in defaults mark parameters the caller omitted: 1 modifier, 2 value, 4
     * useExtraSpace, 8 roundedCorners. Omitted value falls back to the secure-process string,
     * omitted booleans to true.
     */
    public static final void EMIProcessSecureUI(Modifier modifier, String value, boolean useExtraSpace,
            boolean roundedCorners, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer currentComposer = composer.i(1683970154);
        // An omitted modifier is treated as stable and unchanged (0b110 in its three-bit slot), so
        // it never forces recomposition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.T(modifier) ? 4 : 2) | changed;
        }
        String title;
        // Each parameter owns three bits of dirty, value's are 0x70; 32 means changed and 16 means
        // same as last composition.
        if ((changed & 0x70) == 0) {
            int titleFlag;
            if ((defaults & 2) == 0) {
                title = value;
                if (currentComposer.T(value)) {
                    titleFlag = 32;
                } else {
                    titleFlag = 16;
                }
            } else {
                // An omitted value is marked unchanged because its real text is resolved further
                // down from resources.
                title = value;
                titleFlag = 16;
            }
            dirty |= titleFlag;
        } else {
            title = value;
        }
        int useExtraSpaceDefault = defaults & 4;
        // 0x180 marks useExtraSpace as stable and unchanged, as 0x6 does for the modifier slot.
        if (useExtraSpaceDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.a(useExtraSpace) ? 256 : 128;
        }
        int roundedCornersDefault = defaults & 8;
        if (roundedCornersDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.a(roundedCorners) ? 2048 : 1024;
        }
        // 0x16db masks the low "changed" bit of all four slots; 1170 (0x492) means every slot
        // reported unchanged, so the body is skipped when the composer allows it.
        if ((dirty & 0x16db) == 1170 && currentComposer.k()) {
            currentComposer.K();
        } else {
            currentComposer.F();
            // On a forced restart where the composer keeps the old defaults, the value bits are
            // cleared so the stored title is not treated as changed.
            if ((changed & 1) != 0 && !currentComposer.M()) {
                currentComposer.K();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                // Defaults are only resolved on a real composition pass, so the string lookup runs
                // inside the composer.
                if ((defaults & 2) != 0) {
                    title = StringResources_androidKt.b(R.string.this_process_is_completely_secure, currentComposer, 0);
                    dirty &= ~0x70;
                }
                if (useExtraSpaceDefault != 0) {
                    useExtraSpace = true;
                }
                if (roundedCornersDefault != 0) {
                    roundedCorners = true;
                }
            }
            currentComposer.v();
            if (ComposerKt.M()) {
                ComposerKt.X(1683970154, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.commonComponents.EMIProcessSecureUI (EMIProcessSecureUI.kt:25)");
            }
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            // Background is clipped to an 8dp rounded shape or a plain rectangle, then padded 12dp
            // horizontally and 8dp vertically.
            Modifier containerModifier = PaddingKt.j(BackgroundKt.c(modifier,
                    ColorPalette.primaryColor(theme.a(currentComposer, themeStable)),
                    roundedCorners ? RoundedCornerShapeKt.f(Dp.l(8)) : RectangleShapeKt.a()), Dp.l(12), Dp.l(8));
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            Arrangement arrangement = Arrangement.a;
            // With extra space the row is start-arranged and the text fills the rest; otherwise
            // children are centred.
            Arrangement.Horizontal horizontalArrangement = useExtraSpace ? arrangement.g() : arrangement.b();
            currentComposer.A(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, currentComposer, 48);
            currentComposer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> constructor = nodeFactory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(containerModifier);
            // Emitting a layout node requires a Compose UI applier; anything else is reported as
            // an error.
            if (!(currentComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.H();
            // During first composition the node is created; on later passes the existing node is
            // reused.
            if (currentComposer.g()) {
                currentComposer.N(constructor);
            } else {
                currentComposer.s();
            }
            Composer updater = Updater.a(currentComposer);
            Updater.c(updater, rowMeasurePolicy, nodeFactory.e());
            Updater.c(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The composite key hash is written only on insert or when it differs from the stored
            // one, avoiding redundant node updates.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier emptyModifier = Modifier.b_4;
            Modifier iconModifier = SizeKt.q(emptyModifier, Dp.l(16));
            a1_2.a(PainterResources_androidKt.d(R.drawable.ic_secure_badge_with_tick_16dp, currentComposer, 0),
                    "Secure icon", iconModifier, ColorPalette.iconTint(theme.a(currentComposer, themeStable)),
                    currentComposer, 440, 0);
            // The text takes the remaining row width only when extra space is used
            Modifier textModifier = PaddingKt.k(emptyModifier, Dp.l(10), 0.0F, 2, null)
                    .j(useExtraSpace ? RowScope.a(rowScope, emptyModifier, 1.0F, false, 2, null) : emptyModifier);
            TextStyle bodyLarge = TypographyKt.getBodyLarge();
            // dirty >> 3 & 0xe shifts the value slot's flags into the text parameter's slot so the
            // text call can skip on an unchanged title.
            d3_2.b(title, textModifier, ColorPalette.subtitleColor(theme.a(currentComposer, themeStable)), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, currentComposer, dirty >> 3 & 0xe,
                    0, 65528);
            // These end calls close, in reverse order, the groups and node opened above; their
            // count must match the start calls.
            currentComposer.S();
            currentComposer.u();
            currentComposer.S();
            currentComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope endScope = currentComposer.m();
        if (endScope != null) {
            // Resolved defaults are captured so a restart reuses the title and flags this pass
            // actually used.
            String finalTitle = title;
            boolean finalUseExtraSpace = useExtraSpace;
            boolean finalRoundedCorners = roundedCorners;
            // Restarts this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // changed | 1 forces the restarted call to recompose rather than skip.
                    EMIProcessSecureUIKt.EMIProcessSecureUI(modifier, finalTitle, finalUseExtraSpace,
                            finalRoundedCorners, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            endScope.a(new RestartLambda());
        }
    }
}
