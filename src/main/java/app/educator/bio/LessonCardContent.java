/*
 * Composes the children of one lesson card inside a ConstraintLayout: a title, an action button, a
 * radial-gradient box, the instructor photo, the faculty-name strip, a FREE tag and, when the
 * lesson has one, a subject tag. Each pass resets the layout scope, creates seven references and a
 * half-width guideline, then attaches every child through constrainAs with a constraint block.
 * Blocks that capture references or the guideline are remembered and rebuilt only when a captured
 * value changes. The scope's helpers hash is read before the reset and compared afterwards to
 * decide whether to run the owner's callback.
 */
package app.educator.bio;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.graphics.Brush;

import composeui.PageValues;
import composeui.LayoutValues;
import coil.compose.AsyncImagePainter;

import coil.compose.SingletonAsyncImagePainterKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.Dp;

import androidx.compose.material.TextKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LessonsCardUiKt;

import components.GradientTagKt;

import images.ImageUrls;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.AppTypography;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.LessonCardValues;
import composeui.TextFieldValues;
import composeui.TextForms;

public final class LessonCardContent extends Lambda implements Function2 {
    /**
     * Scope supplied by the enclosing ConstraintLayout. It is reset at the start of each composing
     * pass, before any reference is created.
     */
    public final ConstraintLayoutScope scope;
    /**
     * Run when the helpers hash differs after composition. lessonsCardContent passes a callback
     * that does nothing.
     */
    public final Function0 onHelpersChanged;
    public final LessonModel lesson;
    /**
     * Called with the lesson when the action button is pressed.
     */
    public final Function1 onClick;
    public final int changed;

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // The masked flags equal 2 only when the caller marks its inputs unchanged.
        // lessonsCardContent invokes this with 0, so from there the masked value is 0 and the body
        // composes.
        if ((flags & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Captured before reset so the value after composition can be compared with it.
            int helpersHashCode = scope.getHelpersHashCode();
            scope.reset();
            ConstraintLayoutScope layoutScope = scope;
            // All seven references are created on every pass in a fixed order. This includes
            // subjectRef, which gets no constraints when the subject is null or empty.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
            ConstrainedLayoutReference imageRef = refs.component1();
            ConstrainedLayoutReference gradientRef = refs.component2();
            ConstrainedLayoutReference facultyNameRef = refs.component3();
            ConstrainedLayoutReference freeTagRef = refs.component4();
            ConstrainedLayoutReference subjectRef = refs.component5();
            ConstrainedLayoutReference titleRef = refs.component6();
            ConstrainedLayoutReference buttonRef = refs.component7();
            // Vertical guideline at half of the card width.
            ConstraintLayoutBaseScope.VerticalAnchor guideline = layoutScope.createGuidelineFromStart(0.5F);
            String lessonName = lesson.getLessonName();
            TextStyle titleStyle = LessonCardValues.withTextAlignStart(AppTypography.getCardTitle());
            int textAlign = 2; // TextOverflow.Ellipsis
            Modifier.Companion companion = Modifier.Companion;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Reserve at least three lines of the title's font size.
            Modifier titleModifier = LessonCardValues.minLinesHeight(companion, density, AppTypography.getCardTitle(), 3);
            // The changed calls are joined with | rather than || so every one runs and the
            // composer records each key on every pass. The block is rebuilt only when a key
            // changed, or when the slot still holds Empty on first composition.
            composer.startReplaceableGroup(1618982084);
            boolean titleInvalid = composer.changed(freeTagRef) | composer.changed(guideline) | composer.changed(buttonRef);
            Object titleConstraints = composer.rememberedValue();
            if (titleInvalid || titleConstraints == Composer.Companion.getEmpty()) {
                titleConstraints = new LessonTitleConstraints(freeTagRef, guideline, buttonRef);
                composer.updateRememberedValue(titleConstraints);
            }
            composer.endReplaceableGroup();
            // The title text is laid out in titleRef with the reserved three-line minimum height
            // and the start-aligned card title style.
            TextForms.Text(lessonName, layoutScope.constrainAs(titleModifier, titleRef, (Function1) titleConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, textAlign,
                    false, 3, 0, null, titleStyle, composer, 0, 3120, 55292);
            // Button styling: 6dp rounded corners, zero elevation, zero content padding, and
            // colours taken from the theme's secondary colour.
            Shape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(6));
            float zero = 0;
            float zeroElevation = LayoutValues.dp(zero);
            ButtonElevation buttonElevation = CardValues.buttonElevation(zeroElevation, composer, 0);
            PaddingValues contentPadding = TextFieldValues.paddingValues(LayoutValues.dp(zero));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            ButtonColors buttonColors = CardValues.buttonColors(PageValues.secondary(materialTheme.getColors(composer, themeStable)), composer, 0);
            // wrapContentSize lets the button keep its measured size inside the bottom-start
            // constraints from ActionButtonConstraints.
            Modifier buttonModifier = layoutScope.constrainAs(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), buttonRef,
                    ActionButtonConstraints.INSTANCE);
            // A press runs LessonButtonClick, which calls onClick with this lesson. The button's
            // label comes from the shared composable lambda.
            ButtonKt.Button(new LessonButtonClick(onClick, lesson), buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, contentPadding,
                    ComposableSingletons$LessonsCardUiKt.INSTANCE.getLambda1(), composer, 905969664, 76);
            // The palette's light flag picks one of two seven-colour lists for the gradient. The
            // first list is used when the palette is not light.
            boolean isLight = materialTheme.getColors(composer, themeStable).isLight();
            int one = 1;
            List list = !isLight
                    ? CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(1421723106)),
                    ColorValues.box(ColorKt.Color(1052624354)),
                    ColorValues.box(ColorKt.Color(750634466)),
                    ColorValues.box(ColorKt.Color(582862306)),
                    ColorValues.box(ColorKt.Color(314426850)),
                    ColorValues.box(ColorKt.Color(129877474)),
                    ColorValues.box(ColorKt.Color(12436962))})
                    : CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4289640406L)),
                    ColorValues.box(ColorKt.Color(3836655574L)),
                    ColorValues.box(ColorKt.Color(3333339094L)),
                    ColorValues.box(ColorKt.Color(2796468182L)),
                    ColorValues.box(ColorKt.Color(1336850390)),
                    ColorValues.box(ColorKt.Color(716093398)),
                    ColorValues.box(ColorKt.Color(11450326))});
            // aspectRatio 0.53 means width divided by height is 0.53, so the modifier asks for a
            // height about 1.89 times the width. Example: 100dp wide gives about 189dp tall.
            Modifier gradientAspect = AspectRatioKt.aspectRatio(companion, 0.53F, false);
            float gradientTop = LayoutValues.dp(60);
            float gradientPadding = 10;
            float gradientEnd = LayoutValues.dp(gradientPadding);
            // Padding values of 10dp, 60dp, 10dp and 0dp are applied outside the aspect-ratio
            // modifier.
            Modifier gradientModifier = LayoutValues.padding(gradientAspect, LayoutValues.dp(gradientPadding), gradientTop, gradientEnd, 0.0F);
            composer.startReplaceableGroup(511388516);
            boolean gradientInvalid = composer.changed(facultyNameRef) | composer.changed(guideline);
            Object gradientConstraints = composer.rememberedValue();
            if (gradientInvalid || gradientConstraints == Composer.Companion.getEmpty()) {
                gradientConstraints = new GradientBoxConstraints(facultyNameRef, guideline);
                composer.updateRememberedValue(gradientConstraints);
            }
            composer.endReplaceableGroup();
            // BoxWithConstraints exposes its maximum size to RadialGradientBackground, which needs
            // it to stretch the gradient. The lambda key matches the trace key used inside that
            // class.
            BoxWithConstraintsKt.BoxWithConstraints(layoutScope.constrainAs(gradientModifier, gradientRef, (Function1) gradientConstraints), null, false,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -1835769435, true, new RadialGradientBackground(list)), composer, 3072, 6);
            // The photo is loaded asynchronously from the URL built from the lesson's instructor
            // picture. The crop scale fills the image bounds and trims any overflow.
            AsyncImagePainter instructorPainter = CardValues.rememberAsyncImagePainter(ImageUrls.toImageUrl(lesson.getInstructorPic()), composer, 0);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            Modifier imageModifier = LayoutValues.size(companion, LayoutValues.dp(78), LayoutValues.dp(101));
            composer.startReplaceableGroup(511388516);
            boolean imageInvalid = composer.changed(guideline) | composer.changed(facultyNameRef);
            Object imageConstraints = composer.rememberedValue();
            if (imageInvalid || imageConstraints == Composer.Companion.getEmpty()) {
                imageConstraints = new InstructorImageConstraints(guideline, facultyNameRef);
                composer.updateRememberedValue(imageConstraints);
            }
            composer.endReplaceableGroup();
            ImageKt.Image(instructorPainter, null, layoutScope.constrainAs(imageModifier, imageRef, (Function1) imageConstraints), null, contentScale, 0.0F, null, composer, 24624, 104);
            String instructorName = lesson.getInstructorName();
            // The strip asks for full width, and FacultyNameConstraints then bounds it between the
            // guideline and the parent end.
            Modifier facultyNameModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(511388516);
            boolean facultyNameInvalid = composer.changed(buttonRef) | composer.changed(guideline);
            Object facultyNameConstraints = composer.rememberedValue();
            if (facultyNameInvalid || facultyNameConstraints == Composer.Companion.getEmpty()) {
                facultyNameConstraints = new FacultyNameConstraints(buttonRef, guideline);
                composer.updateRememberedValue(facultyNameConstraints);
            }
            composer.endReplaceableGroup();
            LessonsCardUiKt.FacultyName(instructorName, layoutScope.constrainAs(facultyNameModifier, facultyNameRef, (Function1) facultyNameConstraints), composer, 0, 0);
            // The FREE label is drawn for every lesson with a two-colour horizontal gradient. Its
            // constraint block captures nothing, so the shared instance is used without remember.
            GradientTagKt.GradientTag("FREE", layoutScope.constrainAs(companion, freeTagRef, FreeTagConstraints.INSTANCE),
                    ColorValues.horizontalGradient(
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4281915795L)),
                    ColorValues.box(ColorKt.Color(4278951005L))})), composer, 390, 0);
            String subject = lesson.getSubject();
            // The subject tag's conditional composition sits inside this replaceable group, so
            // showing it or not keeps later slot positions consistent between passes.
            composer.startReplaceableGroup(-1742287546);
            if (subject != null) {
                // Only a non-null, non-empty subject is drawn. Null or "" composes nothing for
                // subjectRef.
                if ((subject.length() <= 0 ? 0 : one) != 0) {
                    composer.startReplaceableGroup(1157296644);
                    boolean subjectInvalid = composer.changed(freeTagRef);
                    Object subjectConstraints = composer.rememberedValue();
                    if (subjectInvalid || subjectConstraints == Composer.Companion.getEmpty()) {
                        subjectConstraints = new SubjectTagConstraints(freeTagRef);
                        composer.updateRememberedValue(subjectConstraints);
                    }
                    composer.endReplaceableGroup();
                    LessonsCardUiKt.SubjectTag(subject, layoutScope.constrainAs(companion, subjectRef, (Function1) subjectConstraints), composer, 0, 0);
                }
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // A hash that differs from the one read before reset means the helpers changed during
            // this pass, and onHelpersChanged runs.
            if (scope.getHelpersHashCode() != helpersHashCode) {
                onHelpersChanged.invoke();
            }
        }
    }

    /**
     * Arguments arrive as scope, changed, callback, lesson, onClick. lessonsCardContent passes 0
     * for changed.
     */
    public LessonCardContent(ConstraintLayoutScope scope, int changed, Function0 onHelpersChanged, LessonModel lesson, Function1 onClick) {
        super(2);
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.lesson = lesson;
        this.onClick = onClick;
        this.changed = changed;
    }
}
