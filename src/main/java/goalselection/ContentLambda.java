/*
 * Composable body of one goal row's constraint layout. It lays out a radio button, the goal title,
 * an "active" badge and, if the goal has an expiry, a "Valid till" line. The radio button reads
 * the MutableState that PurchasedGoalsKt remembers, and through GoalClickAction it writes to that
 * same state. Each text's constraint block is chained to the previous element's reference: the
 * title sits beside the radio, the badge under the title, and the expiry beside the badge.
 */
package goalselection;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.tb_super.R;

import composeui.ColorValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import ui.components.BackgroundsKt;

public final class ContentLambda extends Lambda implements Function3 {
    public final Context $context;
    public final MutableState $flagState;
    public final Goal $goal;
    public final boolean $isSelected;

    public ContentLambda(Goal goal, MutableState flagState, boolean isSelected, Context context) {
        super(3);
        this.$goal = goal;
        this.$flagState = flagState;
        this.$isSelected = isSelected;
        this.$context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ConstraintLayoutScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer, int changed) {
        // The four component calls assign references by position, and every constraint block below
        // depends on which reference is which.
        final ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope.createRefs();
        final ConstrainedLayoutReference radioRef = refs.component1();
        final ConstrainedLayoutReference titleRef = refs.component2();
        final ConstrainedLayoutReference badgeRef = refs.component3();
        final ConstrainedLayoutReference expiryRef = refs.component4();
        // flagState is snapshot state, so a click that writes it recomposes this body with the new
        // value.
        final boolean isFlagSet = PurchasedGoalsKt.isFlagSet(this.$flagState);
        Colors colors = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable);
        // The selected colour comes from the theme. The unselected colour is the dark or the light
        // palette entry, depending on isDarkMode.
        RadioButtonColors radioColors = LayoutScopes.radioButtonColors(ColorPalette.selectedAccent(colors), BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.unselectedDark() : ColorPalette.unselectedLight(), composer, 0);
        Modifier radioModifier = constraintLayoutScope.constrainAs(LayoutValues.size(Modifier.Companion, 18), radioRef, TopConstraintsBlock.INSTANCE);
        // 24 is 8 + 16, which sets bits 3 and 4: the enabled and interaction-source positions.
        // Both take their defaults, so the false and null passed in those slots are not used.
        RadioButtonKt.RadioButton(isFlagSet, new GoalClickAction(this.$goal, this.$isSelected, this.$context, this.$flagState), radioModifier, false, null, radioColors, composer, 0, 24);
        String goalTitle = this.$goal.getGoalTitle();
        // A goal without a title still emits an empty text element, so the badge below it keeps
        // its anchor.
        if (goalTitle == null) {
            goalTitle = "";
        }
        TextStyle headlineLarge = TypographyKt.getHeadlineLarge();
        long titleColor = ColorValues.onSurface(colors);
        Modifier modifier = Modifier.Companion;
        // The title's block is remembered in a group keyed on radioRef. A new
        // TitleConstraintsBlock is built only on first composition or when composer.changed
        // reports a different radioRef; otherwise the stored block is reused.
        composer.startReplaceableGroup(1157296644);
        boolean radioRefChanged = composer.changed(radioRef);
        Object titleConstraints = composer.rememberedValue();
        if (radioRefChanged || titleConstraints == Composer.Companion.getEmpty()) {
            TitleConstraintsBlock titleConstraintsBlock = new TitleConstraintsBlock(radioRef);
            composer.updateRememberedValue(titleConstraintsBlock);
            titleConstraints = titleConstraintsBlock;
        }
        composer.endReplaceableGroup();
        MaterialValues.text(goalTitle, constraintLayoutScope.constrainAs(modifier, titleRef, (Function1) titleConstraints), titleColor, headlineLarge, composer, 0);
        String activeLabel = StringResources_androidKt.stringResource(R.string.active_label, composer, 0);
        TextStyle titleSmall = TypographyKt.getTitleSmall();
        long badgeTextColor = ColorValues.white();
        RoundedCornerShape badgeShape = LayoutValues.roundedCornerShape(4);
        // The chain clips to a 4-radius rounded shape, adds a horizontal gradient between the two
        // badge palette colours, then pads with 6 and 2.
        Modifier badgeModifier = LayoutValues.padding(LayoutValues.background(ClipKt.clip(Modifier.Companion, badgeShape), ColorValues.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.badgeGradientStart()), ColorValues.box(ColorPalette.badgeGradientEnd())}))), 6, 2);
        // Same remember pattern as the title, here keyed on titleRef.
        composer.startReplaceableGroup(1157296644);
        boolean titleRefChanged = composer.changed(titleRef);
        Object badgeConstraints = composer.rememberedValue();
        if (titleRefChanged || badgeConstraints == Composer.Companion.getEmpty()) {
            BadgeConstraintsBlock badgeConstraintsBlock = new BadgeConstraintsBlock(titleRef);
            composer.updateRememberedValue(badgeConstraintsBlock);
            badgeConstraints = badgeConstraintsBlock;
        }
        composer.endReplaceableGroup();
        MaterialValues.text(activeLabel, constraintLayoutScope.constrainAs(badgeModifier, badgeRef, (Function1) badgeConstraints), badgeTextColor, titleSmall, composer, 0);
        String expiry = this.$goal.getExpiry();
        // This group is opened and closed whether or not expiry is present, so a goal gaining or
        // losing an expiry changes only what sits inside it.
        composer.startReplaceableGroup(2005760610);
        if (expiry != null) {
            // The server string goes through DateUtil's formatter, but the "Valid till " prefix is
            // fixed text rather than a string resource.
            String validTill = "Valid till " + DateUtil.companion.formatServerTimeLong(expiry);
            TextStyle titleLarge = TypographyKt.getTitleLarge();
            long expiryColor = ColorPalette.subtitleText(colors);
            Modifier modifier2 = Modifier.Companion;
            composer.startReplaceableGroup(1157296644);
            boolean badgeRefChanged = composer.changed(badgeRef);
            Object expiryConstraints = composer.rememberedValue();
            if (badgeRefChanged || expiryConstraints == Composer.Companion.getEmpty()) {
                ExpiryConstraintsBlock expiryConstraintsBlock = new ExpiryConstraintsBlock(badgeRef);
                composer.updateRememberedValue(expiryConstraintsBlock);
                expiryConstraints = expiryConstraintsBlock;
            }
            composer.endReplaceableGroup();
            MaterialValues.text(validTill, constraintLayoutScope.constrainAs(modifier2, expiryRef, (Function1) expiryConstraints), expiryColor, titleLarge, composer, 0);
        }
        composer.endReplaceableGroup();
    }
}
