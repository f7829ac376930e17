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

import images.ImageUrlUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.AppTypography;

/**
 * Builds every child of the card's ConstraintLayout: title, action button, gradient, instructor
 * image, faculty name, FREE tag and the optional subject tag. The constraint references are
 * created again on each run from the remembered scope.
 */
public final class LessonCardContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final LessonModel lesson;
    public final Function1 onClick;
    public final int changed;

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Skips only when the flags masked with 0xb equal 2, meaning unchanged and not forced, and
        // the composer allows skipping.
        if ((flags & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The helper hash is recorded before the scope is reset. It is compared again at the
            // end to find out whether guidelines or other helpers changed during this pass.
            int helpersHashCode = scope.l();
            scope.n();
            ConstraintLayoutScope layoutScope = scope;
            ConstraintLayoutScope.b_2 refs = layoutScope.r();
            ConstrainedLayoutReference imageRef = refs.a();
            ConstrainedLayoutReference gradientRef = refs.b();
            ConstrainedLayoutReference facultyNameRef = refs.c();
            ConstrainedLayoutReference freeTagRef = refs.d();
            ConstrainedLayoutReference subjectRef = refs.e();
            ConstrainedLayoutReference titleRef = refs.f();
            ConstrainedLayoutReference buttonRef = refs.g();
            // Vertical guideline at half of the card width.
            ConstraintLayoutBaseScope.c_2 guideline = layoutScope.g(0.5F);
            String lessonName = lesson.getLessonName();
            TextStyle titleStyle = TextStyle.g(AppTypography.getCardTitle(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, y2.j_2.g(y2.j_2.b.f()), null, 0L, null, null, null, null, null, null, 16744447, null);
            int textAlign = y2.t_2.a.b();
            Modifier.Companion companion = Modifier.Companion;
            g3.e_2 density = composer.consume(CompositionLocalsKt.getLocalDensity());
            long titleFontSize = AppTypography.getCardTitle().w();
            TextUnitKt.b(titleFontSize);
            // Reserve at least three lines of the title's font size.
            Modifier titleModifier = androidx.compose.foundation.layout.e_2.B(androidx.compose.foundation.layout.e_2.u(companion,
                    0.0F, density.F(TextUnitKt.j(g3.s_2.f(titleFontSize), g3.s_2.h(titleFontSize) * 3)), 0.0F, 0.0F, 13, null), l1.b_2.a.o(), false, 2,
                    null);
            composer.startReplaceableGroup(1618982084);
            // Each constraint lambda is remembered and is rebuilt only when one of the references
            // it captures changes. The changed() calls must stay in the same order on every pass.
            boolean titleInvalid = composer.changed(freeTagRef) | composer.changed(guideline) | composer.changed(buttonRef);
            Object titleConstraints = composer.rememberedValue();
            if (titleInvalid || titleConstraints == Composer.Companion.getEmpty()) {
                titleConstraints = new LessonTitleConstraints(freeTagRef, guideline, buttonRef);
                composer.updateRememberedValue(titleConstraints);
            }
            composer.endReplaceableGroup();
            // The title is limited to three lines, matching the three-line minimum height above.
            TextKt.b(lessonName, layoutScope.p(titleModifier, titleRef, (Function1) titleConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, textAlign,
                    false, 3, 0, null, titleStyle, composer, 0, 3120, 55292);
            n0.g_2 buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(6));
            r0.o_2 buttonDefaults = r0.o_2.a;
            float zero = 0;
            float zeroElevation = LayoutValues.dp(zero);
            int buttonDefaultsStable = r0.o_2.l;
            // Zero elevation for every state, so the button casts no shadow of its own inside the
            // card.
            r0.p_2 buttonElevation = buttonDefaults.b(zeroElevation, 0.0F, 0.0F, 0.0F, 0.0F, composer, buttonDefaultsStable << 15 | 6, 30);
            PaddingValues contentPadding = androidx.compose.foundation.layout.d_2.a(LayoutValues.dp(zero));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            r0.n_2 buttonColors = buttonDefaults.a(PageValues.secondary(materialTheme.getColors(composer, themeStable)), 0L, 0L, 0L, composer, buttonDefaultsStable << 12, 14);
            Modifier buttonModifier = layoutScope.p(androidx.compose.foundation.layout.e_2.B(companion, null, false, 3, null), buttonRef,
                    ActionButtonConstraints.INSTANCE);
            r0.q_2.d(new LessonButtonClick(onClick, lesson), buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, contentPadding,
                    ComposableSingletons$LessonsCardUiKt.INSTANCE.getButtonContent(), composer, 905969664, 76);
            // The two gradient palettes below are chosen by the theme's light flag.
            boolean isLight = materialTheme.getColors(composer, themeStable).o();
            int one = 1;
            List list = !isLight
                    ? CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(1421723106)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(1052624354)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(750634466)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(582862306)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(314426850)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(129877474)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(12436962))})
                    : CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4289640406L)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(3836655574L)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(3333339094L)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(2796468182L)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(1336850390)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(716093398)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.b(11450326))});
            // An aspect ratio of 0.53 makes the gradient box roughly twice as tall as it is wide,
            // before the padding is applied.
            Modifier gradientAspect = AspectRatioKt.aspectRatio$default(companion, 0.53F, false, 2, null);
            float gradientTop = LayoutValues.dp(60);
            float gradientPadding = 10;
            float gradientEnd = LayoutValues.dp(gradientPadding);
            Modifier gradientModifier = androidx.compose.foundation.layout.d_2.m(gradientAspect, LayoutValues.dp(gradientPadding), gradientTop, gradientEnd, 0.0F, 8, null);
            composer.startReplaceableGroup(511388516);
            boolean gradientInvalid = composer.changed(facultyNameRef) | composer.changed(guideline);
            Object gradientConstraints = composer.rememberedValue();
            if (gradientInvalid || gradientConstraints == Composer.Companion.getEmpty()) {
                gradientConstraints = new GradientBoxConstraints(facultyNameRef, guideline);
                composer.updateRememberedValue(gradientConstraints);
            }
            composer.endReplaceableGroup();
            BoxWithConstraintsKt.BoxWithConstraints(layoutScope.p(gradientModifier, gradientRef, (Function1) gradientConstraints), null, false,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -1835769435, true, new RadialGradientBackground(list)), composer, 3072, 6);
            // The instructor picture URL is passed through the shared formatter before it is
            // loaded.
            AsyncImagePainter instructorPainter = SingletonAsyncImagePainterKt.a(ImageUrlUtils.formatImageUrl(lesson.getInstructorPic()), null, null, null, 0, composer, 0, 30);
            d2.e_2 contentScale = d2.e_2.a.a();
            Modifier imageModifier = androidx.compose.foundation.layout.e_2.s(companion, LayoutValues.dp(78), LayoutValues.dp(101));
            composer.startReplaceableGroup(511388516);
            boolean imageInvalid = composer.changed(guideline) | composer.changed(facultyNameRef);
            Object imageConstraints = composer.rememberedValue();
            if (imageInvalid || imageConstraints == Composer.Companion.getEmpty()) {
                imageConstraints = new InstructorImageConstraints(guideline, facultyNameRef);
                composer.updateRememberedValue(imageConstraints);
            }
            composer.endReplaceableGroup();
            ImageKt.Image(instructorPainter, null, layoutScope.p(imageModifier, imageRef, (Function1) imageConstraints), null, contentScale, 0.0F, null, composer, 24624, 104);
            String instructorName = lesson.getInstructorName();
            Modifier facultyNameModifier = androidx.compose.foundation.layout.e_2.h(companion, 0.0F, 1, null);
            composer.startReplaceableGroup(511388516);
            boolean facultyNameInvalid = composer.changed(buttonRef) | composer.changed(guideline);
            Object facultyNameConstraints = composer.rememberedValue();
            if (facultyNameInvalid || facultyNameConstraints == Composer.Companion.getEmpty()) {
                facultyNameConstraints = new FacultyNameConstraints(buttonRef, guideline);
                composer.updateRememberedValue(facultyNameConstraints);
            }
            composer.endReplaceableGroup();
            LessonsCardUiKt.FacultyName(instructorName, layoutScope.p(facultyNameModifier, facultyNameRef, (Function1) facultyNameConstraints), composer, 0, 0);
            // The tag text is fixed as "FREE" for every lesson and drawn with a two-color
            // horizontal gradient.
            GradientTagKt.GradientTag("FREE", layoutScope.p(companion, freeTagRef, FreeTagConstraints.INSTANCE),
                    Brush.a_2.g(Brush.b,
                    CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4281915795L)),
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4278951005L))}), 0L, 0L, 0,
                    14, null), composer, 390, 0);
            String subject = lesson.getSubject();
            composer.startReplaceableGroup(-1742287546);
            // The subject tag is shown only for a non-null, non-empty subject. The replaceable
            // group is still started and ended, so the slot structure stays the same either way.
            if (subject != null) {
                if ((subject.length() <= 0 ? 0 : one) != 0) {
                    composer.startReplaceableGroup(1157296644);
                    boolean subjectInvalid = composer.changed(freeTagRef);
                    Object subjectConstraints = composer.rememberedValue();
                    if (subjectInvalid || subjectConstraints == Composer.Companion.getEmpty()) {
                        subjectConstraints = new SubjectTagConstraints(freeTagRef);
                        composer.updateRememberedValue(subjectConstraints);
                    }
                    composer.endReplaceableGroup();
                    LessonsCardUiKt.SubjectTag(subject, layoutScope.p(companion, subjectRef, (Function1) subjectConstraints), composer, 0, 0);
                }
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // When the helper hash changed, the measure policy is told so that it lays the
            // children out again with the new helpers.
            if (scope.l() != helpersHashCode) {
                onHelpersChanged.invoke();
            }
        }
    }

    /**
     * The changed argument is stored but never read by invoke.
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
