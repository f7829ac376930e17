/*
 * Renders a top app bar with an optional title and a back button, following the Compose runtime's
 * composer protocol. AssignmentTopAppBar works out which of its two arguments changed, and skips
 * the whole body when neither did and the composer allows skipping. Otherwise it builds two
 * composable lambdas, one drawing the title text and one drawing an IconButton that calls onBack,
 * and passes them to g_2.b. After the group ends it registers a restart block, so the runtime can
 * rerun the function with the same arguments when it recomposes this scope.
 */
package app.assignment.components;

import androidx.compose.ui.Modifier;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.Color;

import com.dornerio.tbapp.select.assignmentModule.ui.components.ComposableSingletons$AssignmentTopAppBarKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;


import app.ui.theme.TypographyKt;

public final class AssignmentTopAppBarKt {
    public static final void AssignmentTopAppBar(String title, final Function0<Unit> onBack, Composer $composer, final int $changed, final int $default) {
        // dirty starts from the caller's flags and gains per-argument change bits below. It, not
        // $changed, decides whether to skip and is what gets passed to tracing.
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // Everything emitted until endRestartGroup belongs to this restartable group, so the start
        // and end calls must stay paired on every path, including the skip branch.
        Composer composer = $composer.startRestartGroup(1526541383);
        int titleDefault = $default & 1;
        String titleValue;
        // Bit 1 of $default means the caller omitted title. The title slot is then ORed with 6
        // without asking the composer, and the value is replaced by null further down.
        if (titleDefault != 0) {
            dirty = $changed | 6;
            titleValue = title;
        } else if (($changed & 14) == 0) {
            titleValue = title;
            // This branch runs only when the caller left the title slot (mask 14) unset. The
            // composer compares title with the previous composition and yields 4 when it differs
            // and 2 when it is equal.
            dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            titleValue = title;
        }

        // onBack follows the same scheme with bit 2 of $default and slot mask 112, but it is
        // compared by instance: 32 when the instance changed, 16 when it is the same one.
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }

        // Skipping needs the masked flags to equal 18, which is title slot 2 plus onBack slot 16
        // with the low bit clear, and also needs the composer to permit skipping. For example, an
        // equal title and the same onBack instance give 2 | 16 = 18 and skip.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A defaulted title becomes null, and TitleContent draws no text for null.
            if (titleDefault != 0) {
                titleValue = null;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1526541383, dirty, -1, "com.dornerio.tbapp.select.assignmentModule.ui.components.AssignmentTopAppBar (AssignmentTopAppBar.kt:14)");
            }

            // This is the final value that TitleContent reads each time it is invoked.
            final String shownTitle = titleValue;
            // Title slot content. It draws shownTitle in the title-large-medium style with an
            // unspecified color, and emits nothing when the title is null.
            final class TitleContent extends Lambda implements Function2 {
                public TitleContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    // Mask 11 reading 2 means this lambda's inputs are unchanged. Only then, and
                    // only if the composer is skipping, is the body skipped.
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(714402059, $changed, -1, "com.dornerio.tbapp.select.assignmentModule.ui.components.AssignmentTopAppBar.<anonymous> (AssignmentTopAppBar.kt:16)");
                        }

                        String text = shownTitle;
                        if (text != null) {
                            MaterialValues.text(text, Modifier.Companion, KitValues.unspecified(), TypographyKt.getTitleLargeMedium(), $composer, 0);
                        }

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
            }
            // composableLambda keys the wrapper to the current composer, so the bar receives a
            // stable instance whose body is refreshed on recomposition.
            ComposableLambda titleContent = ComposableLambdaKt.composableLambda(composer, 714402059, true, new TitleContent());

            // Navigation slot content. It is an IconButton whose icon comes from the shared
            // singleton content and whose click handler wraps onBack.
            final class NavigationIconContent extends Lambda implements Function2 {
                public NavigationIconContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2133984371, $changed, -1, "com.dornerio.tbapp.select.assignmentModule.ui.components.AssignmentTopAppBar.<anonymous> (AssignmentTopAppBar.kt:19)");
                        }

                        Function0<Unit> backAction = onBack;
                        // Remember the click handler for as long as onBack stays the same.
                        $composer.startReplaceableGroup(1157296644);
                        boolean invalid = $composer.changed(backAction);
                        Object onClick = $composer.rememberedValue();
                        // A new BackActionWrapper is created only on first composition, when the
                        // remembered slot is empty, or when onBack changed. Otherwise the earlier
                        // wrapper is reused, so IconButton sees the same onClick instance.
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new BackActionWrapper(backAction);
                            $composer.updateRememberedValue(onClick);
                        }

                        $composer.endReplaceableGroup();
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, ComposableSingletons$AssignmentTopAppBarKt.INSTANCE.getIconContent(), $composer, 24576, 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
            }
            ComposableLambda navigationIcon = ComposableLambdaKt.composableLambda(composer, -2133984371, true, new NavigationIconContent());

            Color.Companion colors = Color.Companion;
            // The title and navigation lambdas are passed as Function2 composables, together with
            // two values from Color.Companion and a 10 dp size.
            g_2.b((Function2) titleContent, null, (Function2) navigationIcon, null, colors.a(), colors.i(), LayoutValues.dp(10), composer, 1794438, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when the runtime keeps no restart scope for this group, and
        // then no restart block is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // restartTitle is the title after defaulting and may be null. Because $default is
            // passed back unchanged, an omitted title is defaulted again on the rerun.
            final String restartTitle = titleValue;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    this.invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    // The rerun repeats the original call with the same onBack and $default. It
                    // sets bit 0 of the caller's flags before updateChangedFlags adjusts them for
                    // the restart.
                    AssignmentTopAppBarKt.AssignmentTopAppBar(restartTitle, onBack, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            scope.updateScope(new RestartBlock());
        }

    }
}
