package goalselection;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.tb_super.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.s1_2;
import r0.t1_2;
import r0.u1_2;

import ui.components.BackgroundsKt;

/**
 * Builds the row's children inside the constraint layout: radio button, title, badge and optional
 * expiry line.
 */
public final class ContentLambda extends Lambda implements Function2 {
    public final int $$dirty;
    public final Context $context;
    public final MutableState $flagState;
    public final Goal $goal;
    public final boolean $isSelected;
    public final Function0 $onLayoutChanged;
    public final ConstraintLayoutScope $scope;

    public ContentLambda(ConstraintLayoutScope constraintLayoutScope, int dirty, Function0 onLayoutChanged, Goal goal, MutableState flagState, boolean isSelected, Context context) {
        super(2);
        this.$scope = constraintLayoutScope;
        this.$onLayoutChanged = onLayoutChanged;
        this.$goal = goal;
        this.$flagState = flagState;
        this.$isSelected = isSelected;
        this.$context = context;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips recomposition when the inputs are unchanged and skipping is allowed.
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        // The helper count is read before the references are reset, so the check at the end can
        // detect that the children added a different set of constraints.
        int helpersHashCode = this.$scope.l();
        this.$scope.n();
        ConstraintLayoutScope constraintLayoutScope = this.$scope;
        final ConstraintLayoutScope.b_2 refs = constraintLayoutScope.r();
        final l3.g_2 radioRef = refs.a();
        final l3.g_2 titleRef = refs.b();
        final l3.g_2 badgeRef = refs.c();
        final l3.g_2 expiryRef = refs.d();
        // The radio button shows the remembered flag, not isSelected, so it stays checked once
        // handleGoalClick has set the flag.
        final boolean isFlagSet = PurchasedGoalsKt.isFlagSet(this.$flagState);
        // The unselected colour depends on the dark theme; the selected colour comes from the
        // theme's accent.
        s1_2 radioColors = t1_2.a.a(ColorPalette.selectedAccent(e1_2.a.a(composer, e1_2.b)), BackgroundsKt.isDarkTheme(composer, 0) ? ColorPalette.unselectedDark() : ColorPalette.unselectedLight(), 0L, composer, t1_2.b << 9, 4);
        Modifier radioModifier = constraintLayoutScope.p(SizeKt.q(Modifier.Companion, Dp.l(18)), radioRef, TopConstraintsBlock.INSTANCE);
        u1_2.a(isFlagSet, new GoalClickAction(this.$goal, this.$isSelected, this.$context, this.$flagState), radioModifier, false, null, radioColors, composer, 0, 24);
        String goalTitle = this.$goal.getGoalTitle();
        // A null title is shown as an empty text so the title reference is still constrained and
        // the badge below it can be placed.
        if (goalTitle == null) {
            goalTitle = "";
        }
        u_2 headlineLarge = TypographyKt.getHeadlineLarge();
        long titleColor = e1_2.a.a(composer, e1_2.b).i();
        Modifier modifier = Modifier.Companion;
        composer.A(1157296644);
        // Each constraint block is rebuilt only when the reference it points at changes, otherwise
        // the remembered block is reused.
        boolean radioRefChanged = composer.T(radioRef);
        Object titleConstraints = composer.C();
        if (radioRefChanged || titleConstraints == Composer.Companion.a()) {
            TitleConstraintsBlock titleConstraintsBlock = new TitleConstraintsBlock(radioRef);
            composer.t(titleConstraintsBlock);
            titleConstraints = titleConstraintsBlock;
        }
        composer.S();
        d3_2.b(goalTitle, constraintLayoutScope.p(modifier, titleRef, (Function1) titleConstraints), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineLarge, composer, 0, 0, 65528);
        String activeLabel = k2.f_2.b(R.string.active_label, composer, 0);
        u_2 titleSmall = TypographyKt.getTitleSmall();
        long badgeTextColor = Color.Companion.i();
        // Rounded 4 dp corners with a two-colour gradient, then 6 dp by 2 dp padding around the
        // label text.
        Modifier badgeModifier = PaddingKt.j(BackgroundKt.b(n1.g_2.a(Modifier.Companion, n0.h_2.f(Dp.l(4))), q1.u_2.a_2.c(q1.u_2.b, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.badgeGradientStart()), Color.k(ColorPalette.badgeGradientEnd())}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), Dp.l(6), Dp.l(2));
        composer.A(1157296644);
        boolean titleRefChanged = composer.T(titleRef);
        Object badgeConstraints = composer.C();
        if (titleRefChanged || badgeConstraints == Composer.Companion.a()) {
            BadgeConstraintsBlock badgeConstraintsBlock = new BadgeConstraintsBlock(titleRef);
            composer.t(badgeConstraintsBlock);
            badgeConstraints = badgeConstraintsBlock;
        }
        composer.S();
        d3_2.b(activeLabel, constraintLayoutScope.p(badgeModifier, badgeRef, (Function1) badgeConstraints), badgeTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 384, 0, 65528);
        String expiry = this.$goal.getExpiry();
        // The expiry line is composed in its own group, so adding or removing it when expiry turns
        // null or non-null does not shift the remembered slots around it.
        composer.A(2005760610);
        if (expiry != null) {
            // The expiry is formatted by DateUtil and prefixed with the fixed English text "Valid
            // till".
            String validTill = "Valid till " + DateUtil.companion.formatDate(expiry);
            u_2 titleLarge = TypographyKt.getTitleLarge();
            long expiryColor = ColorPalette.subtitleText(e1_2.a.a(composer, e1_2.b));
            Modifier modifier2 = Modifier.Companion;
            composer.A(1157296644);
            boolean badgeRefChanged = composer.T(badgeRef);
            Object expiryConstraints = composer.C();
            if (badgeRefChanged || expiryConstraints == Composer.Companion.a()) {
                ExpiryConstraintsBlock expiryConstraintsBlock = new ExpiryConstraintsBlock(badgeRef);
                composer.t(expiryConstraintsBlock);
                expiryConstraints = expiryConstraintsBlock;
            }
            composer.S();
            d3_2.b(validTill, constraintLayoutScope.p(modifier2, expiryRef, (Function1) expiryConstraints), expiryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 0, 0, 65528);
        }
        composer.S();
        // A changed helper count means the constraint set must be measured again.
        if (this.$scope.l() != helpersHashCode) {
            this.$onLayoutChanged.invoke();
        }
    }
}
