/*
 * Fills one category card: it creates two layout references, places a size-52 image against the
 * layout's end, and places a centered title beside it. The image is constrained by
 * EditIconConstraints. The title's constraints are a TitleConstraints built on the image reference
 * and kept across recompositions with the composer's remember slot.
 */
package goalselection;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.theme.TypographyKt;

import composeui.ColorValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

import ui.components.ImageUrlsKt;

// Lays out the goal image and the goal title inside the card's constraint layout.
public final class GoalCategoryContent extends Lambda implements Function3 {
    /**
     * Captured image string, set once by the constructor and read on every composition.
     */
    public final String goalImage;
    public final String goalName;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridge for the untyped Function3 call; the third argument arrives boxed and is unboxed
        // to the int change flags.
        this.invoke((ConstraintLayoutScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer, int changed) {
        // The references come out by position: component1 is the title and component2 the image.
        // Swapping them would swap which child TitleConstraints anchors to.
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope.createRefs();
        ConstrainedLayoutReference titleRef = refs.component1();
        ConstrainedLayoutReference imageRef = refs.component2();
        // The image URL passes through resolveImageUrl, and the pencil drawable is the placeholder
        // used while the image is missing or loading.
        String imageUrl = ImageUrlsKt.resolveImageUrl(goalImage);
        Painter placeholder = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_blue_register_pencil_svg, composer, 0);
        Modifier modifierCompanion = Modifier.Companion;
        // The image is sized 52 before constrainAs attaches the shared EditIconConstraints to
        // imageRef; the placeholder painter is passed along with the resolved URL.
        LayoutScopes.asyncImage(imageUrl, null, constraintLayoutScope.constrainAs(LayoutValues.size(modifierCompanion, 52), imageRef, EditIconConstraints.INSTANCE), placeholder, composer, 0);
        TextStyle textStyle = TypographyKt.getBodyMedium();
        long textColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        // The replaceable group keeps slot positions stable around the cached value. A new
        // TitleConstraints is built only when imageRef differs from the one seen last time, or
        // when nothing is stored yet.
        composer.startReplaceableGroup(1157296644);
        boolean refChanged = composer.changed(imageRef);
        Object cached = composer.rememberedValue();
        if (refChanged || cached == Composer.Companion.getEmpty()) {
            cached = new TitleConstraints(imageRef);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        // rememberedValue returns Object, so the cached constraints are cast back to Function1 for
        // constrainAs.
        Modifier constrainedTitle = constraintLayoutScope.constrainAs(titleModifier, titleRef, (Function1) cached);
        // The title is drawn in bodyMedium, in the theme's onSurface color, with centered
        // alignment.
        MaterialValues.text(goalName, constrainedTitle, textColor, TextValues.textAlignCenter(), textStyle, composer, 0);
    }

    /**
     * str becomes goalImage and str2 becomes goalName, in that order, which matches the argument
     * order used in GoalCategoryCard.
     */
    public GoalCategoryContent(String str, String str2) {
        super(3);
        this.goalImage = str;
        this.goalName = str2;
    }
}
