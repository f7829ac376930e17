package ui.language2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

public final class ChooseLanguageComponentKt {
    /**
     * Draws a bottom-sheet style panel: a title row with a close icon over a scrollable list with
     * one radio row per language. A language is shown as selected only when it is exactly equal to
     * selectedLanguage, and an empty list gives a header with no rows.
     */
    public static final void ChooseLanguageComponent(final List<String> languages, final String selectedLanguage, final Function1<? super String, Unit> onLanguageSelected, final Function0<Unit> onCloseClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(onLanguageSelected, "onLanguageSelected");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        // Every start here must be matched by the end calls in the same order; the group key
        // identifies this call site across recompositions.
        Composer startedComposer = composer.i(-589240878);
        if (ComposerKt.M()) {
            ComposerKt.X(-589240878, changed, -1, "com.dornerio.tbapp.base.language.ChooseLanguageComponent (ChooseLanguageComponent.kt:35)");
        }
        // Fills the width and wraps its height to the content, without unbounded height.
        Modifier surfaceModifier = SizeKt.z(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null);
        // Only the top two corners are rounded; the bottom corners stay square.
        float cornerRadius = 16;

        // Surface content: a header row (title and close icon) above the list of languages.
        final class SurfaceContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer surfaceComposer, int flags) {
                // Bits 0b1010 of the flags mean nothing relevant changed, so when the composer
                // allows skipping, the whole body is skipped.
                if ((flags & 11) == 2 && surfaceComposer.k()) {
                    surfaceComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1699093323, flags, -1, "com.dornerio.tbapp.base.language.ChooseLanguageComponent.<anonymous> (ChooseLanguageComponent.kt:46)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = PaddingKt.k(companion, Dp.l(8), 0.0f, 2, null);
                    Function0<Unit> function0 = onCloseClicked;
                    // The caller's change flags are passed down so list items can reuse its
                    // knowledge of whether selectedLanguage changed.
                    int changedFlags = changed;
                    List<String> list = languages;
                    String str = selectedLanguage;
                    Function1<? super String, Unit> function1 = onLanguageSelected;
                    surfaceComposer.A(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.h();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), surfaceComposer, 0);
                    surfaceComposer.A(-1323940314);
                    int hash = ComposablesKt.a(surfaceComposer, 0);
                    CompositionLocalMap localMap = surfaceComposer.r();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(columnModifier);
                    // A node can only be emitted under an applier, so any other applier type
                    // aborts here.
                    if (!(surfaceComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    surfaceComposer.H();
                    // On first composition the layout node is created; afterwards the existing
                    // node is reused.
                    if (surfaceComposer.g()) {
                        surfaceComposer.N(constructor);
                    } else {
                        surfaceComposer.s();
                    }
                    Composer updater = Updater.a(surfaceComposer);
                    Updater.c(updater, columnPolicy, node.e());
                    Updater.c(updater, localMap, node.g());
                    Function2<ComposeUiNode, Integer, Unit> setHash = node.b();
                    // The hash is written only on insert or when it differs, so an unchanged hash
                    // causes no node update.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(hash))) {
                        updater.t(Integer.valueOf(hash));
                        updater.B(Integer.valueOf(hash), setHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(surfaceComposer)), surfaceComposer, 0);
                    surfaceComposer.A(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    Modifier rowBase = SizeKt.h(companion, 0.0f, 1, null);
                    float topPadding = Dp.l(16);
                    float horizontalPadding = 10;
                    // 10dp left and right, 16dp top, no bottom padding, so the list's own top
                    // padding sets the gap below the header.
                    Modifier rowModifier = PaddingKt.m(rowBase, Dp.l(horizontalPadding), topPadding, Dp.l(horizontalPadding), 0.0f, 8, null);
                    Alignment.Vertical centerVertically = alignment.i();
                    Arrangement.f_2 rowArrangement = arrangement.e();
                    surfaceComposer.A(693286680);
                    // The 54 flag tells the row policy that the arrangement and alignment
                    // arguments are stable.
                    MeasurePolicy rowPolicy = RowKt.a(rowArrangement, centerVertically, surfaceComposer, 54);
                    surfaceComposer.A(-1323940314);
                    int rowHash = ComposablesKt.a(surfaceComposer, 0);
                    CompositionLocalMap rowLocalMap = surfaceComposer.r();
                    Function0<ComposeUiNode> rowConstructor = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
                    if (!(surfaceComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    surfaceComposer.H();
                    if (surfaceComposer.g()) {
                        surfaceComposer.N(rowConstructor);
                    } else {
                        surfaceComposer.s();
                    }
                    Composer rowUpdater = Updater.a(surfaceComposer);
                    Updater.c(rowUpdater, rowPolicy, node.e());
                    Updater.c(rowUpdater, rowLocalMap, node.g());
                    Function2<ComposeUiNode, Integer, Unit> rowSetHash = node.b();
                    if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowHash))) {
                        rowUpdater.t(Integer.valueOf(rowHash));
                        rowUpdater.B(Integer.valueOf(rowHash), rowSetHash);
                    }
                    rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(surfaceComposer)), surfaceComposer, 0);
                    surfaceComposer.A(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    String title = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.change_language, surfaceComposer, 0);
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    TextKt.b(title, null, MaterialTheme.INSTANCE.a(surfaceComposer, MaterialTheme.b).i(), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, titleStyle, surfaceComposer, 0, 0, 65018);
                    Painter closeIcon = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_close, surfaceComposer, 0);
                    ColorFilter tint = ColorFilter.Companion.c(ColorFilter.Companion, Color.Companion.c(), 0, 2, null);
                    Modifier iconModifier = PaddingKt.i(SizeKt.q(companion, Dp.l(18)), Dp.l(2));
                    // Caches the close action and rebuilds it only when onCloseClicked changes, so
                    // the click modifier is not rebuilt on every recomposition.
                    surfaceComposer.A(1157296644);
                    boolean closeChanged = surfaceComposer.T(function0);
                    Object closeAction = surfaceComposer.C();
                    if (closeChanged || closeAction == Composer.Companion.a()) {
                        closeAction = new CloseDialogAction(function0);
                        surfaceComposer.t(closeAction);
                    }
                    surfaceComposer.S();
                    // The content description is a fixed English string and is not localized like
                    // the title.
                    ImageKt.a(closeIcon, "Close Language Dialog", ClickableKt.e(iconModifier, false, null, null, (Function0) closeAction, 7, null), null, null, 0.0f, tint, surfaceComposer, 1572920, 56);
                    // These end calls close, in reverse order, the replaceable groups and the node
                    // opened for the header row.
                    surfaceComposer.S();
                    surfaceComposer.u();
                    surfaceComposer.S();
                    surfaceComposer.S();
                    float listPadding = 12;
                    // Vertical padding of 12dp above and below the list only; the mask 5 leaves
                    // start and end at their defaults.
                    LazyDslKt.a(PaddingKt.m(companion, 0.0f, Dp.l(listPadding), 0.0f, Dp.l(listPadding), 5, null), null, null, false, null, null, null, false, new LanguageListContent(list, str, changedFlags, function1), surfaceComposer, 6, 254);
                    // Closes the column groups and node opened at the top of the surface content.
                    surfaceComposer.S();
                    surfaceComposer.u();
                    surfaceComposer.S();
                    surfaceComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public SurfaceContent() {
                super(2);
            }
        }

        // 1572870 marks the content lambda as stable; the lambda is remembered under its key, so
        // it is not rebuilt every time.
        SurfaceKt.a(surfaceModifier, RoundedCornerShapeKt.h(Dp.l(cornerRadius), Dp.l(cornerRadius), 0.0f, 0.0f, 12, null), 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.b(startedComposer, -1699093323, true, new SurfaceContent()), startedComposer, 1572870, 60);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // When no recompose scope exists nothing is registered, and this call cannot restart
        // itself.
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed.
            final class RecomposeChooseLanguage extends Lambda implements Function2 {
                public RecomposeChooseLanguage() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // Or-ing in 1 forces a restart so it does not count as a skip of the previous
                    // state.
                    ChooseLanguageComponentKt.ChooseLanguageComponent(languages, selectedLanguage, onLanguageSelected, onCloseClicked, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new RecomposeChooseLanguage());
        }
    }


    /**
     * One row: a radio button, a 12dp gap and the language text. A click on the row or on the
     * radio passes this language to onLanguageSelected, and the radio is on only for an exact
     * string match.
     */
    public static final void LanguageCard(final String language, final String selectedLanguage, final Function1<? super String, Unit> onLanguageSelected, Composer composer, final int changed) {
        int i = changed;
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(onLanguageSelected, "onLanguageSelected");
        Composer startedComposer = composer.i(-1558042135);
        // Each 3-bit slot holds one parameter's change state; a slot of 0 means unknown, so
        // equality is checked here. 4/32/256 mean changed, and 2/16/128 mean unchanged.
        if ((changed & 14) == 0) {
            i = (startedComposer.T(language) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            i |= startedComposer.T(selectedLanguage) ? 32 : 16;
        }
        int dirty = (changed & 896) == 0 ? i | (startedComposer.E(onLanguageSelected) ? 256 : 128) : i;
        // 731 masks the three parameter slots plus bit 1. 146 means every parameter is unchanged
        // and nothing else is pending, so the row may be skipped.
        if ((dirty & 731) == 146 && startedComposer.k()) {
            startedComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1558042135, dirty, -1, "com.dornerio.tbapp.base.language.LanguageCard (ChooseLanguageComponent.kt:95)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.i();
            Arrangement.e_2 rowArrangement = Arrangement.INSTANCE.g();
            Modifier.Companion companion = Modifier.Companion;
            startedComposer.A(511388516);
            // The non-short-circuit | makes sure both keys are always checked, which keeps the
            // slot table in step.
            boolean cardKeysChanged = startedComposer.T(onLanguageSelected) | startedComposer.T(language);
            Object cardClick = startedComposer.C();
            if (cardKeysChanged || cardClick == Composer.Companion.a()) {
                final class CardClickAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        onLanguageSelected.invoke(language);
                    }

                    public CardClickAction() {
                        super(0);
                    }
                }
                cardClick = new CardClickAction();
                startedComposer.t(cardClick);
            }
            startedComposer.S();
            // The click modifier is applied first, so the whole padded width reacts to taps, not
            // just the text.
            Modifier cardModifier = SizeKt.z(SizeKt.h(ClickableKt.e(companion, false, null, null, (Function0) cardClick, 7, null), 0.0f, 1, null), null, false, 3, null);
            startedComposer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, centerVertically, startedComposer, 54);
            startedComposer.A(-1323940314);
            int hash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(cardModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(constructor);
            } else {
                startedComposer.s();
            }
            Composer updater = Updater.a(startedComposer);
            Updater.c(updater, rowPolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2<ComposeUiNode, Integer, Unit> setHash = node.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(hash))) {
                updater.t(Integer.valueOf(hash));
                updater.B(Integer.valueOf(hash), setHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // An exact, case-sensitive comparison, so at most one row is selected only if the
            // languages are distinct.
            boolean selected = Intrinsics.areEqual(language, selectedLanguage);
            startedComposer.A(511388516);
            // The radio gets its own cached lambda, separate from the row's, with the same keys.
            boolean radioKeysChanged = startedComposer.T(onLanguageSelected) | startedComposer.T(language);
            Object radioClick = startedComposer.C();
            if (radioKeysChanged || radioClick == Composer.Companion.a()) {
                final class RadioClickAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        onLanguageSelected.invoke(language);
                    }

                    public RadioClickAction() {
                        super(0);
                    }
                }
                radioClick = new RadioClickAction();
                startedComposer.t(radioClick);
            }
            startedComposer.S();
            RadioButtonKt.a(selected, (Function0) radioClick, null, false, null, null, startedComposer, 0, 60);
            SpacerKt.a(SizeKt.v(companion, Dp.l(12)), startedComposer, 6);
            // Only the language slot of the dirty flags is passed to the text call.
            TextKt.b(language, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.bodyStyle(), startedComposer, dirty & 14, 0, 65534);
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed.
            final class RecomposeLanguageCard extends Lambda implements Function2 {
                public RecomposeLanguageCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    ChooseLanguageComponentKt.LanguageCard(language, selectedLanguage, onLanguageSelected, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new RecomposeLanguageCard());
        }
    }
}
