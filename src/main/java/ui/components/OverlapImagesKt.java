/*
 * Builds two composables that lay out round avatar images in a ConstraintLayout: OverlapImages
 * places exactly three, each one starting half an image size after the one before, and
 * SevenOverlapImages places seven, each starting a caller-given offset after the one before. Both
 * create one layout reference per image, pin the first image to the parent's edges and chain every
 * other image to its predecessor with a constraint object kept in the composer, rebuilt only when
 * its anchor reference or its size or offset changes. Image addresses pass through ensureScheme
 * before they reach asyncImagePainter, and the same avatar drawable painter fills both of that
 * call's painter arguments. Each function registers itself as its restart scope, so Compose can
 * rerun it with the same arguments.
 */
package ui.components;

import android.net.Uri;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;


import coil.compose.AsyncImagePainter;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.PitchValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composables that draw a row of round avatar images (each with a 1dp white border), each one constrained to start a fixed
 * distance after the previous one so that neighbours overlap.
 */
public final class OverlapImagesKt {

    /**
     * imageSize is each image's width and height in dp. The images list must hold at least three
     * entries: the first is read with first, which throws on an empty list, and the next two with
     * get(1) and get(2), which throw when those indices are missing. The last int carries
     * Compose's changed flags from the caller.
     */
    public static final void OverlapImages(int imageSize, List<String> images, Composer composer, int i) {
        // Throws at entry on a null list; the string is only the name used in the exception
        // message.
        Intrinsics.checkNotNullParameter(images, "random3Image");
        // Opens the restart group that endRestartGroup closes below; everything emitted in between
        // belongs to this call's scope.
        Composer startRestartGroup = composer.startRestartGroup(1676792821);
        // Trace events are emitted only while a composition trace is running; the matching
        // traceEventEnd is after the layout call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1676792821, i, -1, "com.example.ui_kit.components.OverLapImages (Images.kt:23)");
        }
        // The layout wraps its content in both directions, centred horizontally and vertically, so
        // its size is set by the constrained images.
        Modifier wrapContentModifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
        // Content lambda that ConstraintLayout runs with its scope; it captures imageSize and
        // images from the enclosing call.
        final class BuildItemRecomposeLambda extends Lambda implements Function3 {
            @Override
            public Object invoke(Object o0, Object o1, Object o2) {
                invoke((ConstraintLayoutScope) o0, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope scope, Composer composer2, int changedFlags) {
                // Since & binds tighter than ^, this tests (changedFlags & 0xb) == 2; only then,
                // and only if the composer allows skipping, is the whole body skipped and the
                // previous output kept.
                if ((changedFlags & 0xb ^ 2) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // createRefs gives references taken out by position; only the first three are
                    // read here.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference firstRef = refs.component1();
                    ConstrainedLayoutReference secondRef = refs.component2();
                    ConstrainedLayoutReference thirdRef = refs.component3();
                    String firstUrl = ensureScheme((String) CollectionsKt.first(images));
                    // One drawable resource supplies the painter arguments other than the URL for
                    // every image in this function.
                    int ic_course_user_avatar = com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar;
                    AsyncImagePainter firstPainter = PitchValues.asyncImagePainter(firstUrl, PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    // FillBounds is passed only to the first image; the second and third Image
                    // calls pass null in that position with a different default mask.
                    ContentScale contentScale = ContentScale.Companion.getFillBounds();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Each image is sized imageSize dp square and clipped to a circle before the
                    // border is added, and the border uses the same circle shape.
                    Modifier firstClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape firstShape = RoundedCornerShapeKt.getCircleShape();
                    // Border width in dp, shared by all three images.
                    float borderWidth = 1;
                    // The first image uses the shared ParentEdgesConstraint.INSTANCE, which holds
                    // no state, so it needs no remembering; it sits at the parent's start, top and
                    // bottom.
                    ImageKt.Image(firstPainter, null,
                            scope.constrainAs(LayoutValues.border(firstClip, LayoutValues.dp(borderWidth), ColorValues.white(), firstShape), firstRef, ParentEdgesConstraint.INSTANCE), null,
                            contentScale, 0.0F, null, composer2, 24624, 104);
                    AsyncImagePainter secondPainter = PitchValues.asyncImagePainter(ensureScheme((String) images.get(1)),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    Modifier secondClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape secondShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier secondModifier = LayoutValues.border(secondClip, LayoutValues.dp(borderWidth), ColorValues.white(), secondShape);
                    // Boxing the size makes the call below resolve to composer.changed taking an
                    // Object.
                    Integer secondSize = imageSize;
                    // Replaceable group around the remember logic, so the remembered slot is at
                    // the same position on every recomposition; start and end must stay paired.
                    composer2.startReplaceableGroup(511388516);
                    boolean secondAnchorChanged = composer2.changed(firstRef);
                    // Both changed calls run every time, because | does not short-circuit, so each
                    // records its value in the slot table in a fixed order; with || a true first
                    // result would skip the second record and misalign later slots.
                    boolean secondChanged = composer2.changed(secondSize) | secondAnchorChanged;
                    Object secondConstraint = composer2.rememberedValue();
                    // A new constraint is built when the anchor reference or the size changed, or
                    // on first composition while the slot still holds the empty marker; otherwise
                    // the stored instance is reused, so constrainAs gets the same lambda.
                    if (secondChanged || secondConstraint == Composer.Companion.getEmpty()) {
                        secondConstraint = new HalfOffsetStartConstraint(firstRef, imageSize);
                        composer2.updateRememberedValue(secondConstraint);
                    }
                    composer2.endReplaceableGroup();
                    // The second image starts imageSize/2 dp after the first one's start. With
                    // 40dp images, the first spans 0 to 40, the second 20 to 60 and the third 40
                    // to 80, so the row is 80dp wide.
                    ImageKt.Image(secondPainter, null, scope.constrainAs(secondModifier, secondRef, (Function1) secondConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    AsyncImagePainter thirdPainter = PitchValues.asyncImagePainter(ensureScheme((String) images.get(2)),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    Modifier thirdClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape thirdShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier thirdModifier = LayoutValues.border(thirdClip, LayoutValues.dp(borderWidth), ColorValues.white(), thirdShape);
                    Integer thirdSize = imageSize;
                    composer2.startReplaceableGroup(511388516);
                    // The third image is keyed on and chained to the second image's reference, not
                    // the first, so its position follows the second's.
                    boolean thirdAnchorChanged = composer2.changed(secondRef);
                    boolean thirdChanged = composer2.changed(thirdSize) | thirdAnchorChanged;
                    Object thirdConstraint = composer2.rememberedValue();
                    if (thirdChanged || thirdConstraint == Composer.Companion.getEmpty()) {
                        // A separate class from the one used for the second image, with the same
                        // half-size start offset.
                        thirdConstraint = new HalfOffsetStartConstraintAlt(secondRef, imageSize);
                        composer2.updateRememberedValue(thirdConstraint);
                    }
                    composer2.endReplaceableGroup();
                    ImageKt.Image(thirdPainter, null, scope.constrainAs(thirdModifier, thirdRef, (Function1) thirdConstraint), null, null, 0.0F, null, composer2, 48, 120);
                }
            }

            /**
             * Arity 3: scope, composer and changed flags.
             */
            public BuildItemRecomposeLambda() {
                super(3);
            }
        }
        // Optimization level 257 (the standard one), animation spec and finished listener left at
        // their defaults (mask 12).
        ConstraintLayoutKt.ConstraintLayout(wrapContentModifier, 257, null, null,
                (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new BuildItemRecomposeLambda()),
                startRestartGroup, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // With no scope returned there is nothing to register, so the method ends here.
        if (endRestartGroup == null) {
            return;
        }
        final class SetDataRecomposeLambda extends Lambda implements Function2 {
            public SetDataRecomposeLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changedFlags) {
                // Reruns OverlapImages with the captured size and list; i | 1 sets the lowest flag
                // bit before updateChangedFlags adjusts the flags for the restart.
                OverlapImages(imageSize, images, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        }
        // Registers the rerun lambda so Compose can recompose this call alone with the same
        // arguments.
        endRestartGroup.updateScope(new SetDataRecomposeLambda());
    }

    /**
     * Like OverlapImages but for seven images, with imageOffset dp between the starts of
     * neighbouring images instead of half the size. Lists shorter than seven are accepted, even
     * empty ones, because every entry is read with firstOrNull or getOrNull.
     */
    public static final void SevenOverlapImages(int imageSize, List<String> images, int imageOffset, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(images, "random7Image");
        Composer startRestartGroup = composer.startRestartGroup(-1966499327);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1966499327, i, -1, "com.example.ui_kit.components.SevenOverLapImages (Images.kt:89)");
        }
        Modifier wrapContentModifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
        final class BuildSevenItemRecomposeLambda extends Lambda implements Function3 {
            @Override
            public Object invoke(Object o0, Object o1, Object o2) {
                invoke((ConstraintLayoutScope) o0, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope scope, Composer composer2, int changedFlags) {
                // Same skip test as in OverlapImages: the body is skipped only when (changedFlags
                // & 0xb) == 2 and the composer allows skipping.
                if ((changedFlags & 0xb ^ 2) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Seven references are taken from createRefs by position, one per image.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference firstRef = refs.component1();
                    ConstrainedLayoutReference secondRef = refs.component2();
                    ConstrainedLayoutReference thirdRef = refs.component3();
                    ConstrainedLayoutReference fourthRef = refs.component4();
                    ConstrainedLayoutReference fifthRef = refs.component5();
                    ConstrainedLayoutReference sixthRef = refs.component6();
                    ConstrainedLayoutReference seventhRef = refs.component7();
                    String first = (String) CollectionsKt.firstOrNull(images);
                    // A missing first entry gives a null URL, which goes to asyncImagePainter as
                    // is, without passing through ensureScheme.
                    String firstUrl = first != null ? ensureScheme(first) : null;
                    int ic_course_user_avatar = com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar;
                    AsyncImagePainter firstPainter = PitchValues.asyncImagePainter(firstUrl, PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    ContentScale contentScale = ContentScale.Companion.getFillBounds();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier firstClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape firstShape = RoundedCornerShapeKt.getCircleShape();
                    float borderWidth = 1;
                    // The first image is pinned to the parent with
                    // ParentEdgesConstraintAlt.INSTANCE; every later one is chained to the image
                    // before it.
                    ImageKt.Image(firstPainter, null,
                            scope.constrainAs(LayoutValues.border(firstClip, LayoutValues.dp(borderWidth), ColorValues.white(), firstShape), firstRef, ParentEdgesConstraintAlt.INSTANCE), null,
                            contentScale, 0.0F, null, composer2, 24624, 104);
                    // getOrNull returns null for an index past the end, so with a list of three,
                    // images four to seven all get a null URL but are still sized, bordered and
                    // laid out.
                    String second = (String) CollectionsKt.getOrNull(images, 1);
                    AsyncImagePainter secondPainter = PitchValues.asyncImagePainter(second != null ? ensureScheme(second) : null,
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    Modifier secondClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape secondShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier secondModifier = LayoutValues.border(secondClip, LayoutValues.dp(borderWidth), ColorValues.white(), secondShape);
                    // Boxed offset for composer.changed; each image keys its remembered constraint
                    // on its anchor reference and this offset.
                    Integer secondOffset = imageOffset;
                    composer2.startReplaceableGroup(511388516);
                    boolean secondAnchorChanged = composer2.changed(firstRef);
                    boolean secondChanged = composer2.changed(secondOffset) | secondAnchorChanged;
                    Object secondConstraint = composer2.rememberedValue();
                    // The constraint is rebuilt only when the anchor or the offset changed, or
                    // while the slot is still empty, so recompositions with no change reuse the
                    // stored lambda.
                    if (secondChanged || secondConstraint == Composer.Companion.getEmpty()) {
                        // With imageSize 40 and imageOffset 24, image two starts at 24dp and
                        // overlaps image one by 16dp; the seven images then span 6 × 24 + 40 =
                        // 184dp.
                        secondConstraint = new OffsetStartConstraintA(firstRef, imageOffset);
                        composer2.updateRememberedValue(secondConstraint);
                    }
                    composer2.endReplaceableGroup();
                    ImageKt.Image(secondPainter, null, scope.constrainAs(secondModifier, secondRef, (Function1) secondConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String third = (String) CollectionsKt.getOrNull(images, 2);
                    AsyncImagePainter thirdPainter = PitchValues.asyncImagePainter(third != null ? ensureScheme(third) : null,
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    Modifier thirdClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape thirdShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier thirdModifier = LayoutValues.border(thirdClip, LayoutValues.dp(borderWidth), ColorValues.white(), thirdShape);
                    Integer thirdOffset = imageOffset;
                    composer2.startReplaceableGroup(511388516);
                    boolean thirdAnchorChanged = composer2.changed(secondRef);
                    boolean thirdChanged = composer2.changed(thirdOffset) | thirdAnchorChanged;
                    Object thirdConstraint = composer2.rememberedValue();
                    if (thirdChanged || thirdConstraint == Composer.Companion.getEmpty()) {
                        // Anchored to the second image; each later step repeats this pattern with
                        // the previous reference and the next OffsetStartConstraint class.
                        thirdConstraint = new OffsetStartConstraintB(secondRef, imageOffset);
                        composer2.updateRememberedValue(thirdConstraint);
                    }
                    composer2.endReplaceableGroup();
                    ImageKt.Image(thirdPainter, null, scope.constrainAs(thirdModifier, thirdRef, (Function1) thirdConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String fourth = (String) CollectionsKt.getOrNull(images, 3);
                    AsyncImagePainter fourthPainter = PitchValues.asyncImagePainter(fourth != null ? ensureScheme(fourth) : null,
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    Modifier fourthClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape fourthShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier fourthModifier = LayoutValues.border(fourthClip, LayoutValues.dp(borderWidth), ColorValues.white(), fourthShape);
                    Integer fourthOffset = imageOffset;
                    composer2.startReplaceableGroup(511388516);
                    boolean fourthAnchorChanged = composer2.changed(thirdRef);
                    boolean fourthChanged = composer2.changed(fourthOffset) | fourthAnchorChanged;
                    Object fourthConstraint = composer2.rememberedValue();
                    if (fourthChanged || fourthConstraint == Composer.Companion.getEmpty()) {
                        // The fourth image follows the third, so a change to the third image's
                        // reference also rebuilds this constraint.
                        fourthConstraint = new OffsetStartConstraintC(thirdRef, imageOffset);
                        composer2.updateRememberedValue(fourthConstraint);
                    }
                    composer2.endReplaceableGroup();
                    ImageKt.Image(fourthPainter, null, scope.constrainAs(fourthModifier, fourthRef, (Function1) fourthConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String fifth = (String) CollectionsKt.getOrNull(images, 4);
                    AsyncImagePainter fifthPainter = PitchValues.asyncImagePainter(fifth != null ? ensureScheme(fifth) : null,
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    Modifier fifthClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape fifthShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier fifthModifier = LayoutValues.border(fifthClip, LayoutValues.dp(borderWidth), ColorValues.white(), fifthShape);
                    Integer fifthOffset = imageOffset;
                    composer2.startReplaceableGroup(511388516);
                    boolean fifthAnchorChanged = composer2.changed(fourthRef);
                    boolean fifthChanged = composer2.changed(fifthOffset) | fifthAnchorChanged;
                    Object fifthConstraint = composer2.rememberedValue();
                    if (fifthChanged || fifthConstraint == Composer.Companion.getEmpty()) {
                        fifthConstraint = new OffsetStartConstraintD(fourthRef, imageOffset);
                        composer2.updateRememberedValue(fifthConstraint);
                    }
                    composer2.endReplaceableGroup();
                    ImageKt.Image(fifthPainter, null, scope.constrainAs(fifthModifier, fifthRef, (Function1) fifthConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String sixth = (String) CollectionsKt.getOrNull(images, 5);
                    AsyncImagePainter sixthPainter = PitchValues.asyncImagePainter(sixth != null ? ensureScheme(sixth) : null,
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    Modifier sixthClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape sixthShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier sixthModifier = LayoutValues.border(sixthClip, LayoutValues.dp(borderWidth), ColorValues.white(), sixthShape);
                    Integer sixthOffset = imageOffset;
                    composer2.startReplaceableGroup(511388516);
                    boolean sixthAnchorChanged = composer2.changed(fifthRef);
                    boolean sixthChanged = composer2.changed(sixthOffset) | sixthAnchorChanged;
                    Object sixthConstraint = composer2.rememberedValue();
                    if (sixthChanged || sixthConstraint == Composer.Companion.getEmpty()) {
                        sixthConstraint = new OffsetStartConstraintE(fifthRef, imageOffset);
                        composer2.updateRememberedValue(sixthConstraint);
                    }
                    composer2.endReplaceableGroup();
                    ImageKt.Image(sixthPainter, null, scope.constrainAs(sixthModifier, sixthRef, (Function1) sixthConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String seventh = (String) CollectionsKt.getOrNull(images, 6);
                    AsyncImagePainter seventhPainter = PitchValues.asyncImagePainter(seventh != null ? ensureScheme(seventh) : null,
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0),
                            PainterResources_androidKt.painterResource(ic_course_user_avatar, composer2, 0), null, composer2, 0);
                    Modifier seventhClip = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(imageSize)), RoundedCornerShapeKt.getCircleShape());
                    Shape seventhShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier seventhModifier = LayoutValues.border(seventhClip, LayoutValues.dp(borderWidth), ColorValues.white(), seventhShape);
                    Integer seventhOffset = imageOffset;
                    composer2.startReplaceableGroup(511388516);
                    boolean seventhAnchorChanged = composer2.changed(sixthRef);
                    boolean seventhChanged = composer2.changed(seventhOffset) | seventhAnchorChanged;
                    Object seventhConstraint = composer2.rememberedValue();
                    if (seventhChanged || seventhConstraint == Composer.Companion.getEmpty()) {
                        // Last link in the chain: the seventh image follows the sixth, so this
                        // image sets where the row ends.
                        seventhConstraint = new OffsetStartConstraintF(sixthRef, imageOffset);
                        composer2.updateRememberedValue(seventhConstraint);
                    }
                    composer2.endReplaceableGroup();
                    ImageKt.Image(seventhPainter, null, scope.constrainAs(seventhModifier, seventhRef, (Function1) seventhConstraint), null, null, 0.0F, null, composer2, 48, 120);
                }
            }

            public BuildSevenItemRecomposeLambda() {
                super(3);
            }
        }
        // Optimization level 257 (the standard one), animation spec and finished listener left at
        // their defaults (mask 12).
        ConstraintLayoutKt.ConstraintLayout(wrapContentModifier, 257, null, null,
                (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new BuildSevenItemRecomposeLambda()),
                startRestartGroup, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same restart registration as in OverlapImages, here also capturing imageOffset.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class SetSevenDataRecomposeLambda extends Lambda implements Function2 {
            public SetSevenDataRecomposeLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changedFlags) {
                // Reruns with the captured size, list and offset; the flags are handled as in
                // OverlapImages.
                SevenOverlapImages(imageSize, images, imageOffset, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        }
        endRestartGroup.updateScope(new SetSevenDataRecomposeLambda());
    }

    // An image address as the image loaders take it: with its scheme, as ensureScheme gives it.
    public static final String toImageUrl(String str) {
        // Delegates without any change, so both names give the same result for the same input.
        return ensureScheme(str);
    }

    // Prefixes a URL that has no scheme (such as "//host/path") with "http:".
    public static final String ensureScheme(String str) {
        // Throws on a null receiver before any parsing.
        Intrinsics.checkNotNullParameter(str, "<this>");
        return Uri.parse(str).getScheme() == null ? "http:" + str : str;
    }
}
