/*
 * Composes one workshop card in a pager and sends workshop click events to analytics. The card is
 * a bordered, rounded material card whose own tap opens the workshop info screen. Its body is a
 * constraint layout filled by WorkshopCardContent, using a remembered measurer, scope and state.
 * Avatar images are picked once, remembered and handed down to the status row. Following the
 * restartable composable pattern, it registers itself to be re-invoked with the same arguments
 * when its scope recomposes.
 */
package app.workshop.ui;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel;
import com.dornerio.tbapp.models.student.StudentProfilePicsKt;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.WorkshopInfoActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.clicks.ClickAttributes;
import app.analytics.clicks.WorkshopClickEvent;
import app.ui.theme.ColorPalette;

/**
 * Holds the workshop card composable and the click tracking helpers that CtaClickAction calls
 * through trackWorkshopClick.
 */
public final class WorkshopPagerItemKt {

    /**
     * changed carries the caller's change flags; defaults has bit 0 set when the modifier should
     * fall back to Modifier.Companion.
     */
    public static final void WorkshopPagerItem(Modifier modifier,
                                               final WorkshopLandingUiModel uiModel,
                                               final String screen,
                                               final Function3<? super String, ? super String, ? super Boolean, Unit> enrollWorkshop,
                                               Composer composer, final int changed, final int defaults) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(enrollWorkshop, "enrollWorkshop");
        // Starts a restart group under this composable's key; the group's scope is fetched at the
        // end to schedule recomposition.
        Composer restartComposer = composer.i(-952285789);
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // The trace start and end calls run only when this check is true, and they bracket the
        // card's composition.
        if (ComposerKt.M()) {
            ComposerKt.X(-952285789, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.WorkshopPagerItem (WorkshopPagerItem.kt:64)");
        }
        restartComposer.A(-492369756);
        Object o = restartComposer.C();
        // Avatars are chosen only when the slot still holds the empty marker, so the same images
        // stay across recompositions.
        if (o == Composer.Companion.a()) {
            o = StudentProfilePicsKt.getRandom3Image();
            restartComposer.t(o);
        }
        restartComposer.S();
        final List avatars = (List) o;
        // Context comes from the composition local, not a parameter, and is shared by the info
        // screen launch and the CTA.
        final Context context = restartComposer.z(AndroidCompositionLocals_androidKt.g());
        // The caller's modifier is chained after the built-in size modifiers.
        Modifier modifier3 = SizeKt.z(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null).j(modifier2);
        // The card has a 1dp border in the theme's card border colour and 12dp rounded corners.
        BorderStroke border = BorderStrokeKt.a(Dp.l((float) 1), ColorPalette.cardBorder(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable)));
        RoundedCornerShape shape = RoundedCornerShapeKt.f(Dp.l((float) 12));

        // Opens the workshop details screen when the card is tapped.
        final class OpenWorkshopInfo extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                open();
                return Unit.INSTANCE;
            }

            public final void open() {
                // Starts the info screen with the workshop and parent ids captured from the
                // enclosing call.
                WorkshopInfoActivity.Companion.start(context, uiModel.getWorkshopId(), uiModel.getParentId());
            }

            public OpenWorkshopInfo() {
                super(0);
            }
        }
        OpenWorkshopInfo openWorkshopInfo = new OpenWorkshopInfo();

        // Card body lambda: when not skipped, it sets up the constraint layout and emits
        // WorkshopCardContent inside it.
        final class CardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                // Skips when no input changed and the composer allows skipping.
                if ((changed2 & 0xb) == 2 && composer2.k()) {
                    composer2.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(1966754813, changed2, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.WorkshopPagerItem.<anonymous> (WorkshopPagerItem.kt:90)");
                    }
                    // 16dp padding on every side separates the content from the card border.
                    Modifier paddedModifier = PaddingKt.i(Modifier.Companion, Dp.l((float) 16));
                    WorkshopLandingUiModel workshopLandingUiModel = uiModel;
                    Context itemContext = context;
                    String str = screen;
                    Function3<String, String, Boolean, Unit> enrollAction = (Function3<String, String, Boolean, Unit>) enrollWorkshop;
                    List<String> list = avatars;
                    // The measurer, the layout scope and a boolean state initialised to false are
                    // each remembered under their own group. Each is created once and reused by
                    // every recomposition of the card.
                    composer2.A(-270267587);
                    composer2.A(-3687241);
                    Object o1 = composer2.C();
                    Composer.Companion companion = Composer.Companion;
                    if (o1 == companion.a()) {
                        o1 = new Measurer();
                        composer2.t(o1);
                    }
                    composer2.S();
                    Measurer measurer = (Measurer) o1;
                    composer2.A(-3687241);
                    Object o2 = composer2.C();
                    if (o2 == companion.a()) {
                        o2 = new ConstraintLayoutScope();
                        composer2.t(o2);
                    }
                    composer2.S();
                    ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) o2;
                    composer2.A(-3687241);
                    Object o3 = composer2.C();
                    if (o3 == companion.a()) {
                        o3 = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                        composer2.t(o3);
                    }
                    composer2.S();
                    // Returns the measure policy and a callback as a pair. The callback goes to
                    // WorkshopCardContent, which invokes it when the scope's helper hash changes
                    // during composition.
                    Pair<MeasurePolicy, Function0<Unit>> policyAndCallback = ConstraintLayoutKt.g(257, constraintLayoutScope, (MutableState) o3, measurer, composer2, 4544);
                    MeasurePolicy policy = policyAndCallback.a();
                    Function0<Unit> onOpenClick = policyAndCallback.b();
                    // The layout modifier adds a semantics block exposing the measurer, and the
                    // layout content is the card content wrapped as a composable lambda.
                    LayoutKt.a(SemanticsModifierKt.c(paddedModifier, false, new SemanticsMeasurer(measurer), 1, null),
                            (Function2) ComposableLambdaKt.b(composer2, -819894182, true,
                                    new WorkshopCardContent(constraintLayoutScope, 6, onOpenClick, workshopLandingUiModel, itemContext, str, enrollAction, list)),
                            policy, composer2, 48, 0);
                    // Closes the group opened at the start of the layout setup.
                    composer2.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public CardContent() {
                super(2);
            }
        }
        ComposableLambda workshopContent = ComposableLambdaKt.b(restartComposer, 1966754813, true, new CardContent());
        // The card's own click handler is OpenWorkshopInfo, and its body is the remembered card
        // content lambda.
        CardKt.b(openWorkshopInfo, modifier3, false, shape, 0L, 0L, border, 0.0F, null, (Function2) workshopContent, restartComposer, 805306368, 436);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The scope is null when there is nothing to restart. Otherwise a restart lambda
        // re-invokes this composable with the same arguments, the changed flags with bit 0 set,
        // and the same defaults.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    WorkshopPagerItem(modifier2, uiModel, screen, enrollWorkshop, composer3, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Wraps the click attributes in a workshop click event and sends it through Analytics with the
     * given context.
     */
    public static final void trackWorkshopEvent(ClickAttributes clickAttributes, Context context) {
        Analytics.trackEvent(new WorkshopClickEvent(clickAttributes), context);
    }

    /**
     * Only delegates to trackWorkshopEvent with the same arguments.
     */
    public static final void trackWorkshopClick(ClickAttributes attributes, Context context) {
        trackWorkshopEvent(attributes, context);
    }
}
