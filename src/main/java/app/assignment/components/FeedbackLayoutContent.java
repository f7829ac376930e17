/*
 * Content of a ConstraintLayout that shows a localized feedback heading beside a 24 dp accordion
 * icon, whose image depends on the boolean in feedbackState. On each pass it reads the layout
 * scope's helpers hash and resets the scope. It then creates two references and places the text
 * from the parent's start up to the icon, with the icon pinned top-end. If the helpers hash
 * differs afterwards, it calls onLayoutChanged. Every input is fixed at construction.
 */
package app.assignment.components;

import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.ui.unit.Dp;

import app.widgets.AccordionIcons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.ui.theme.TypographyKt;

import androidx.compose.runtime.MutableState;

public final class FeedbackLayoutContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope layoutScope;

    public final Function0 onLayoutChanged;

    public final Modifier baseModifier;

    public final long textColor;

    public final int textChanged;

    public final MutableState feedbackState;

    public final int changed;

    public FeedbackLayoutContent(ConstraintLayoutScope layoutScope, int changed, Function0 onLayoutChanged, Modifier baseModifier, long textColor, int textChanged, MutableState feedbackState) {
        super(2);
        this.layoutScope = layoutScope;
        this.onLayoutChanged = onLayoutChanged;
        this.baseModifier = baseModifier;
        this.textColor = textColor;
        this.textChanged = textChanged;
        this.feedbackState = feedbackState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        invoke((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Mask 11 reading 2 means the inputs are unchanged. When the composer can skip, the whole
        // layout pass is skipped.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The hash is taken before reset so it can be compared once both children are
            // constrained.
            int it = this.layoutScope.getHelpersHashCode();
            // Reset runs before createRefs, so each pass builds its references and constraints
            // from scratch.
            this.layoutScope.reset();
            ConstraintLayoutScope scope = this.layoutScope;
            // The references are taken by position: the first goes to the text and the second to
            // the icon.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            ConstrainedLayoutReference textRef = refs.component1();
            ConstrainedLayoutReference iconRef = refs.component2();
            String feedbackText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.feedback, $composer, 0);
            Modifier modifier = this.baseModifier;
            // Remember the text constraints for as long as the icon reference stays the same.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid = $composer.changed(iconRef);
            Object textConstraints = $composer.rememberedValue();
            // A new ConstraintBlock is built on first composition or when iconRef differs, because
            // the block captures that reference to end the text at the icon's start.
            if (invalid || textConstraints == Composer.Companion.getEmpty()) {
                textConstraints = new ConstraintBlock(iconRef);
                $composer.updateRememberedValue(textConstraints);
            }
            $composer.endReplaceableGroup();
            MaterialValues.text(feedbackText, scope.constrainAs(modifier, textRef, (Function1) textConstraints), this.textColor, TypographyKt.getHeadlineLarge(), $composer, 0);
            // AccordionIcons picks the drawable from the current feedbackState value, so flipping
            // that state changes the icon on the next pass. The image has no content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(AccordionIcons.getAccordionIcon(AssignmentModuleUiElements.isBooleanStateTrue(this.feedbackState), $composer, 0), $composer, 0), null, scope.constrainAs(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), iconRef, CenterConstraintBlock.INSTANCE), null, null, 0.0F, null, $composer, 56, 120);
            // onLayoutChanged is called only when the helpers hash after constraining differs from
            // the hash read before reset. An unchanged layout triggers no callback.
            if (this.layoutScope.getHelpersHashCode() != it) {
                this.onLayoutChanged.invoke();
            }
        }
    }

}
