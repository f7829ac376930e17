/*
 * Renders the logout confirmation sheet as a constraint layout of four elements stacked top to
 * bottom: a short bar, the confirmation message, a filled yes button and a no button. Each element
 * gets its position from one of the constraint lambdas in this package, anchored to the element
 * above it, and the two buttons forward clicks to the view model through YesClickHandler and
 * NoClickHandler. The measurer, layout scope and invalidation flag are cached in the composer,
 * read by the content slot, and a restart lambda re-enters the same function with the same view
 * model.
 */
package settings.logout;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.bottomSheets.ComposableSingletons$LogOutConfirmationBottomSheetUIKt;
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel;

import d2.d0_2;
import d2.v_2;

import g1.c_2;

import k2.f_2;

import l2.m_2;
import l2.u_2;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import l3.j_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import n0.h_2;

import n1.g_2;

import r0.d3_2;
import r0.e1_2;
import r0.q_2;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.u0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.ButtonsKt;
import kotlin.jvm.functions.Function0;

/**
 * Composable that displays the logout confirmation bottom sheet UI.
 */
public final class LogOutConfirmationSheet {

    /**
     * The view model is captured by both click handlers and by the restart lambda, so every pass
     * of this sheet talks to that one object.
     */
    public static final void LogOutConfirmationBottomSheetUI(
            final SettingsViewModel viewModel,
            androidx.compose.runtime.a_2 $composer,
            final int $changed
    ) {
        // A null view model throws here, before the composer is used at all.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        $composer = $composer.i(474119008);
        if (b_2.M()) {
            b_2.X(
                    474119008,
                    $changed,
                    -1,
                    "com.dornerio.tbapp.android.ui.activities.dashboard.settings" +
                            ".v2.bottomSheets.LogOutConfirmationBottomSheetUI " +
                            "(LogOutConfirmationBottomSheetUI.kt:27)"
            );
        }

        // The colour argument comes from the same e1_2.a.a lookup that the message and buttons use
        // later, through different accessors (n here, then i, l and h).
        Modifier modifier = androidx.compose.foundation.b_2.d(
                g_2.a(
                        e_2.z(e_2.h(Modifier.b_4, 0.0F, 1, null), null, false, 3, null),
                        h_2.e(10, 10, 0, 0, 12, null)
                ),
                e1_2.a.a($composer, e1_2.b).n(),
                null,
                2,
                null
        );

        // This is the modifier that later receives the design-info semantics and is handed to
        // v_2.a.
        Modifier modifier2 = d_2.i(modifier, LayoutValues.dp(16));

        // Opens the outer group; it stays open across the three cached values and the layout call
        // and is closed by the S() right after v_2.a, so the A and S calls must stay balanced when
        // steps are added or removed.
        $composer.A(-270267587);

        // measurer, scope and invalidation state of the constraint layout, remembered across recompositions
        $composer.A(-3687241);

        // The stored value is compared with the sentinel from a_2.a.a(); a new Measurer is created
        // and stored only when the sentinel is found, so later passes reuse the same instance.
        Object measurer$iv$iv = $composer.C();
        if (measurer$iv$iv == androidx.compose.runtime.a_2.a.a()) {
            measurer$iv$iv = new Measurer();
            $composer.t(measurer$iv$iv);
        }

        $composer.S();
        // This single Measurer is shared by j_2.g and by the semantics lambda, so both see the
        // same measurement data.
        final Measurer measurer = (Measurer) measurer$iv$iv;

        $composer.A(-3687241);
        Object box$0 = $composer.C();
        if (box$0 == androidx.compose.runtime.a_2.a.a()) {
            box$0 = new ConstraintLayoutScope();
            $composer.t(box$0);
        }
        $composer.S();
        final ConstraintLayoutScope constraintScope$iv$iv$iv = (ConstraintLayoutScope) box$0;

        $composer.A(-3687241);
        Object box$1 = $composer.C();
        if (box$1 == androidx.compose.runtime.a_2.a.a()) {
            box$1 = c2_2.j(Boolean.FALSE, null, 2, null);
            $composer.t(box$1);
        }
        $composer.S();
        final u0_2 invalidationStartState$iv$iv =
                (u0_2) box$1;

        // j_2.g takes the cached scope, flag and measurer and returns the measure policy for v_2.a
        // together with remeasureState, which the content slot calls when its pass changes the
        // scope's counter.
        final Pair<d0_2, Function0<Unit>> pair =
                j_2.g(
                        257,
                        constraintScope$iv$iv$iv,
                        invalidationStartState$iv$iv,
                        measurer,
                        $composer,
                        4544
                );

        final d0_2 measurePolicy = pair.a();
        final Function0<Unit> remeasureState = pair.b();

        // setDesignInfoProvider attaches the shared measurer to this node's semantics; the Object
        // overload casts its receiver to u_2 and forwards to the typed one.
        Modifier modifier4 = m_2.c(
                modifier2,
                false,
                new Function1() {
                    @Override
                    public Object invoke(final Object receiver) {
                        this.invoke((u_2) receiver);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(u_2 $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                    }
                },
                1,
                null
        );

        Function2 composableSlot = (Function2) c_2.b(
                $composer,
                -819894182,
                true,
                new Function2() {
                    public final void invoke(androidx.compose.runtime.a_2 compose, int invalidationStart) {
                        // Java precedence makes this (invalidationStart & 11) ^ 2, which is zero
                        // only when the masked bits equal 2: for invalidationStart 2 the body is
                        // skipped through compose.K() if compose.k() is also true; for 3 the
                        // result is 1 and the body always runs.
                        if ((invalidationStart & 11 ^ 2) == 0 && compose.k()) {
                            compose.K();
                            return;
                        }

                        // The counter is read before n() and before the references are fetched,
                        // and compared again after all four elements are placed.
                        int invalidationStart$iv$iv = constraintScope$iv$iv$iv.l();
                        constraintScope$iv$iv$iv.n();

                        final ConstraintLayoutScope scope$iv$iv =
                                constraintScope$iv$iv$iv;

                        ConstraintLayoutScope.b_2 $this$references =
                                scope$iv$iv.r();

                        // All four references come from one r() result in the order a, b, c, d;
                        // swapping these assignments would attach each constraint lambda to a
                        // different element.
                        l3.g_2 divider = $this$references.a();
                        l3.g_2 message = $this$references.b();
                        l3.g_2 yesButton = $this$references.c();
                        l3.g_2 noButton = $this$references.d();

                        // small bar at the top of the sheet
                        Modifier modifier4 = scope$iv$iv.p(
                                Modifier.b_4,
                                divider,
                                TitleConstraints.INSTANCE
                        );

                        // The bar's modifier is constrained first, then given 48dp and 4dp through
                        // e_2.s; f0.h_2.a draws it with only this modifier and the swatch028
                        // colour, with no content lambda.
                        Modifier modifier5 = e_2.s(
                                modifier4,
                                LayoutValues.dp(48),
                                LayoutValues.dp(4)
                        );

                        f0.h_2.a(
                                androidx.compose.foundation.b_2.d(
                                        modifier5,
                                        ColorPalette.swatch028(
                                                e1_2.a.a(compose, e1_2.b)
                                        ),
                                        null,
                                        2,
                                        null
                                ),
                                compose,
                                0
                        );

                        Modifier modifier6 = Modifier.b_4;
                        // The message text is resolved from R.string.logout_confirmation, styled
                        // with body medium and coloured with i() of the shared lookup.
                        String stringResource = f_2.b(
                                R.string.logout_confirmation,
                                compose,
                                0
                        );

                        n2.u_2 bodyMedium = TypographyKt.getBodyMedium();

                        long textColor = e1_2.a.a(compose, e1_2.b).i();

                        compose.A(1157296644);

                        // The cached BelowTitleConstraints is replaced only when compose.T reports
                        // a change for divider or the slot still holds the sentinel; because it
                        // captures divider, keeping an old instance after the reference changed
                        // would anchor the message to the old reference.
                        boolean constrain$invalidationStart$iv$iv$iv =
                                compose.T(divider);

                        Object constrainScope = compose.C();
                        if (constrain$invalidationStart$iv$iv$iv ||
                                constrainScope == androidx.compose.runtime.a_2.a.a()) {

                            constrainScope = new BelowTitleConstraints(divider);
                            compose.t(constrainScope);
                        }

                        compose.S();

                        d3_2.b(
                                stringResource,
                                scope$iv$iv.p(
                                        modifier6,
                                        message,
                                        (Function1) constrainScope
                                ),
                                textColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                bodyMedium,
                                compose,
                                0,
                                0,
                                65528
                        );

                        compose.A(1157296644);

                        // Same caching rule, keyed on message: BelowMessageConstraints is rebuilt
                        // only when message changes or the slot is empty, and it puts the yes
                        // button 24dp under the message.
                        boolean constrain$invalidationStart$iv$iv$iv$1 =
                                compose.T(message);

                        Object constrainScope$1 = compose.C();
                        if (constrain$invalidationStart$iv$iv$iv$1 ||
                                constrainScope$1 == androidx.compose.runtime.a_2.a.a()) {

                            constrainScope$1 = new BelowMessageConstraints(message);
                            compose.t(constrainScope$1);
                        }

                        compose.S();

                        Modifier modifier8 = scope$iv$iv.p(
                                Modifier.b_4,
                                yesButton,
                                (Function1) constrainScope$1
                        );

                        Modifier modifier9 = e_2.z(
                                e_2.h(modifier8, 0.0F, 1, null),
                                null,
                                false,
                                3,
                                null
                        );

                        Modifier modifier10 = androidx.compose.foundation.b_2.d(
                                g_2.a(modifier9, h_2.f(LayoutValues.dp(8))),
                                e1_2.a.a(compose, e1_2.b).l(),
                                null,
                                2,
                                null
                        );

                        // The label comes from R.string.yes_log_out; a new YesClickHandler is
                        // built on every pass of the slot and forwards a click to
                        // onLogOutConfirmed().
                        ButtonsKt.FilledButtonLarge(
                                null,
                                f_2.b(
                                        R.string.yes_log_out,
                                        compose,
                                        0
                                ),
                                null,
                                null,
                                0L,
                                e1_2.a.a(compose, e1_2.b).h(),
                                modifier10,
                                false,
                                new YesClickHandler(viewModel),
                                compose,
                                0,
                                157
                        );

                        // Like the yes handler, this one is not cached, so each pass supplies a
                        // fresh instance bound to the same view model.
                        NoClickHandler noClickHandler = new NoClickHandler(viewModel);

                        compose.A(1157296644);

                        // Keyed on yesButton: ButtonConstraints places the no button 12dp under
                        // the yes button and 12dp above the parent's bottom, the only link to the
                        // bottom in this layout.
                        boolean constrain$invalidationStart$iv$iv$iv$2 =
                                compose.T(yesButton);

                        Object constrainScope$2 = compose.C();
                        if (constrain$invalidationStart$iv$iv$iv$2 ||
                                constrainScope$2 == androidx.compose.runtime.a_2.a.a()) {

                            constrainScope$2 = new ButtonConstraints(yesButton);
                            compose.t(constrainScope$2);
                        }

                        compose.S();

                        Modifier modifier12 = scope$iv$iv.p(
                                Modifier.b_4,
                                noButton,
                                (Function1) constrainScope$2
                        );

                        Modifier modifier13 = e_2.z(
                                e_2.h(modifier12, 0.0F, 1, null),
                                null,
                                false,
                                3,
                                null
                        );

                        // Same 8dp h_2.f shape as the yes button, followed by e_2.a with 1dp and
                        // 1dp; unlike the yes button, this chain sets no background colour.
                        Modifier modifier14 = g_2.a(modifier13, h_2.f(LayoutValues.dp(8)));

                        Modifier modifier15 = e_2.a(
                                modifier14,
                                LayoutValues.dp(1),
                                LayoutValues.dp(1)
                        );

                        // q_2.d receives noClickHandler, the modifier chain and the content from
                        // getNoButtonContent() rather than a string resolved here.
                        q_2.d(
                                noClickHandler,
                                modifier15,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ComposableSingletons$LogOutConfirmationBottomSheetUIKt.INSTANCE
                                        .getNoButtonContent(),
                                compose,
                                805306368,
                                508
                        );

                        // If the scope's counter differs from the value read at the start of this
                        // pass, remeasureState from j_2.g is invoked; an unchanged counter skips
                        // it.
                        if (constraintScope$iv$iv$iv.l() != invalidationStart$iv$iv) {
                            remeasureState.invoke();
                        }
                    }

                    @Override
                    public Object invoke(final Object composer, final Object changed) {
                        this.invoke((androidx.compose.runtime.a_2) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }
        );

        // v_2.a brings together the modifier carrying the design-info semantics, the content slot
        // and the measure policy from j_2.g.
        v_2.a(
                modifier4,
                composableSlot,
                measurePolicy,
                $composer,
                48,
                0
        );

        $composer.S();

        if (b_2.M()) {
            b_2.W();
        }

        // When m() returns null no restart lambda is registered; otherwise it calls this function
        // again with the same viewModel and h1_2.a($changed | 1), so for example a $changed of 0
        // becomes h1_2.a(1).
        n1_2 restartScope = $composer.m();
        if (restartScope != null) {
            restartScope.a(
                    new Function2() {
                        public final void invoke(androidx.compose.runtime.a_2 composer, int changed) {
                            LogOutConfirmationBottomSheetUI(
                                    viewModel,
                                    composer,
                                    h1_2.a($changed | 1)
                            );
                        }

                        @Override
                        public Object invoke(final Object composer, final Object changed) {
                            this.invoke((androidx.compose.runtime.a_2) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }
                    }
            );
        }
    }
}
