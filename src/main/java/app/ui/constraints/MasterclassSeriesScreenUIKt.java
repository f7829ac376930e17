/*
 * Builds a series header for a composable screen: a bar with back and share icon buttons and a
 * title, followed, when a series model is present, by a motion layout whose children move between
 * a start and an end constraint set. seriesScreenTopAppBar stacks seriesTopActionBar above
 * seriesDetailsMotionLayout in a column and reshuffles its per-parameter change bits for each
 * callee. Inside seriesDetailsMotionLayout, states keyed on isSeriesEnrolled drive the container
 * height, three paddings and an alpha, and that alpha is also copied into the progress between
 * buildStartConstraintSet and buildEndConstraintSet. Children and constraint sets are joined only
 * by string layout ids, so both sides must use identical strings. Each composable ends by handing
 * a lambda that re-invokes it with its captured arguments to the object returned by m(), when that
 * object is non-null.
 */
package app.ui.constraints;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.MotionMeasurer;

import kotlin.Unit;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesDetailsModel;
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;
import f0.s0_2;

import g2.k0_2;

import g3.h_2;

import java.util.AbstractCollection;
import java.util.EnumSet;

import l1.i_2;

import l2.m_2;
import l2.u_2;

import l3.b0_2;
import l3.e0_2;
import l3.n_2;
import l3.z_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;
import r0.z0_2;

import ui.components.OverlapImagesKt;

import w.c_2;

import wa.j_2;

import y2.t_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.i2_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

import app.masterclass.schedule.ScheduleHelper;
import app.liveclass.card.LiveClassItemCardUIKt;
import app.liveclass.card.ScheduleUiKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static functions and declares no fields, so all state used here lives in objects
 * created inside each call and stored through the composer.
 */
public final class MasterclassSeriesScreenUIKt {

	/**
	 * Lays out the series details block inside a motion layout. modifier, seriesDetailData, both
	 * strings and both callbacks are checked for null on entry and throw when null. Every value
	 * that changes with enrolment is a state built from a target and an AnimationSpecKt spec with
	 * 250, so all of them share one duration setting. changed carries the caller's per-parameter
	 * bits; it is forwarded to X when tracing is on and, or-ed with 1, to the restart lambda at
	 * the end.
	 */
	public static final void seriesDetailsMotionLayout(
			Modifier modifier,
			MasterclassUISeriesDetailsModel seriesDetailData,
			boolean isSeriesEnrolled,
			String instructorName,
			String instructorImage,
			Function1<? super Boolean, Unit> onJoinClicked,
			Function1<? super Boolean, Unit> onRemindMeClicked,
			Composer composer,
			int changed
	) {
		d0_2 measurePolicy;
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(seriesDetailData, "seriesDetailData");
		Intrinsics.checkNotNullParameter(instructorName, "instructorName");
		Intrinsics.checkNotNullParameter(instructorImage, "instructorImage");
		Intrinsics.checkNotNullParameter(onJoinClicked, "onJoinClicked");
		Intrinsics.checkNotNullParameter(onRemindMeClicked, "onRemindMeClicked");
		// All composer work below goes through restartComposer, the object returned by
		// i(1180550517); the restart lambda is later registered on the object its m() returns.
		Composer restartComposer = composer.i(1180550517);
		if (ComposerKt.M()) {
			// Only when ComposerKt.M() is true is X called with this key, the changed bits and a
			// label; the W call near the end runs under the same test, so the two stay paired.
			ComposerKt.X(1180550517, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesDetailsMotionLayoutUI (MasterclassSeriesAllClassesTopBarUI.kt:187)");
		}
		// Height targets are 126 when isSeriesEnrolled is true and 208 when it is false;
		// getContainerHeight reads the current value when the container modifier is built.
		i2_2<h_2> containerHeight$delegate = c_2.c(h_2.l(isSeriesEnrolled ? 126 : 208), AnimationSpecKt.m(250, 0, null, 6, null), null, null, restartComposer, 48, 12);
		// Alpha targets are 1.0f when enrolled and 0.0f otherwise. This single value does several
		// jobs: it becomes the motion progress, 1 minus it is passed with the instructor name, and
		// an exact 0.0f selects both the series-joined string and the alignment given to
		// ImageWithButtonAtBottom.
		i2_2 alpha$delegate = c_2.d(isSeriesEnrolled ? 1.0f : 0.0f, AnimationSpecKt.m(250, 0, null, 6, null), 0.0f, null, null, restartComposer, 48, 28);
		// Tag start padding targets 4 when enrolled and 15 otherwise; the tag top padding and name
		// start padding follow the same two-target pattern with 4/24 and 16/48.
		i2_2 tagStartPadding$delegate = c_2.c(h_2.l(isSeriesEnrolled ? (float) 4 : 15), AnimationSpecKt.m(250, 0, null, 6, null), null, null, restartComposer, 48, 12);
		i2_2 tagTopPadding$delegate = c_2.c(h_2.l(isSeriesEnrolled ? (float) 4 : 24), AnimationSpecKt.m(250, 0, null, 6, null), null, null, restartComposer, 48, 12);
		i2_2 nameStartPadding$delegate = c_2.c(h_2.l(isSeriesEnrolled ? 16 : 48), AnimationSpecKt.m(250, 0, null, 6, null), null, null, restartComposer, 48, 12);
		// Both constraint sets take their flag from seriesDetailData.isSeriesEnrolledByUser(), not
		// from the isSeriesEnrolled parameter; areEqual against Boolean.TRUE turns a null or false
		// flag into false. Neither set is stored through the composer, so both are rebuilt on
		// every pass through this method.
		n_2 startConstraintSet = buildStartConstraintSet(Intrinsics.areEqual(seriesDetailData.isSeriesEnrolledByUser(), Boolean.TRUE));
		n_2 endConstraintSet = buildEndConstraintSet(Intrinsics.areEqual(seriesDetailData.isSeriesEnrolledByUser(), Boolean.TRUE));
		float readAlpha = getAlphaValue(alpha$delegate);
		// Width comes from SizeKt.h on the caller's modifier and height from the current container
		// state, so the block moves between 208 and 126 as isSeriesEnrolled changes.
		Modifier motionLayoutModifier = SizeKt.i(SizeKt.h(modifier, 0.0f, 1, null), getContainerHeight(containerHeight$delegate));
		restartComposer.A(-1330873847);
		// As built here debugFlags holds only NONE; it is checked in the branch choice below and
		// again before y() in the scaled branch.
		EnumSet debugFlags = EnumSet.of(z_2.NONE);
		Intrinsics.checkNotNullExpressionValue(debugFlags, "of(MotionLayoutDebugFlags.NONE)");
		restartComposer.A(-1330870962);
		restartComposer.A(-1401224268);
		restartComposer.A(-3687241);
		// Cached-instance pattern: C() yields the stored slot value, and only when it equals the
		// empty marker from Composer.a.a() is a new MotionMeasurer built and passed to t, so later
		// passes read back the same measurer. The b0_2 scope and the progress holder use the same
		// pattern; keep these three reads in this order, since each one reads whatever C() yields
		// next.
		Object rememberedMeasurer = restartComposer.C();
		Composer.Companion composerCompanion = Composer.a;
		if (rememberedMeasurer == composerCompanion.a()) {
			rememberedMeasurer = new MotionMeasurer();
			restartComposer.t(rememberedMeasurer);
		}
		restartComposer.S();
		MotionMeasurer motionMeasurer = (MotionMeasurer) rememberedMeasurer;
		restartComposer.A(-3687241);
		Object rememberedScope = restartComposer.C();
		if (rememberedScope == composerCompanion.a()) {
			rememberedScope = new b0_2(motionMeasurer);
			restartComposer.t(rememberedScope);
		}
		restartComposer.S();
		b0_2 motionScope = (b0_2) rememberedScope;
		restartComposer.A(-3687241);
		Object rememberedProgress = restartComposer.C();
		if (rememberedProgress == composerCompanion.a()) {
			// The progress holder starts at 0.0f and is created only once; its value is
			// overwritten on every pass just below.
			rememberedProgress = c2_2.j(Float.valueOf(0.0f), null, 2, null);
			restartComposer.t(rememberedProgress);
		}
		restartComposer.S();
		u0_2 progress = (u0_2) rememberedProgress;
		// Progress mirrors alpha: 0.0 while not enrolled, 1.0 once enrolled, and values in between
		// while the alpha moves between its targets, so the layout passes through intermediate
		// positions between the start and end sets.
		progress.setValue(Float.valueOf(readAlpha));
		// The measure policy combines the start and end sets, the progress holder and the cached
		// measurer; both content branches below hand this same policy to v_2.a.
		measurePolicy = l3.a0_2.b(257, debugFlags, 0L, startConstraintSet, endConstraintSet, null, progress, motionMeasurer, restartComposer, 18350528);
		// c(null) is called on the measurer after the policy is built and before its i() value is
		// read into scaleFactor.
		motionMeasurer.c(null);
		// A NaN scaleFactor selects the first branch; in the second branch a non-NaN value also
		// decides whether n1.p_2.a and g are applied.
		float scaleFactor = motionMeasurer.i();
		// Without a forced scale the content is laid out directly; otherwise it is wrapped in a Box that applies the scale.
		if (debugFlags.contains(z_2.NONE) && Float.isNaN(scaleFactor)) {
			restartComposer.A(-1401222327);
			// Passes the semantics receiver together with the cached motionMeasurer to e0_2.a; the
			// scaled branch defines an equivalent LayoutSemanticsBlock.
			final class MotionSemanticsBlock extends Lambda<Unit> implements Function1<u_2, Unit> {
				MotionSemanticsBlock() {
					super(1);
				}

				@Override
				public Unit invoke(u_2 $this$semantics) {
					invoke2($this$semantics);
					return Unit.INSTANCE;
				}

				public final void invoke2(u_2 $this$semantics) {
					Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
					e0_2.a($this$semantics, motionMeasurer);
				}
			}
			// Emits every child of the motion layout, each tagged with a layout id that both
			// constraint sets look up by the same string. The scaled branch repeats this body
			// verbatim in LayoutContent, so any change to a child, id, size or callback has to be
			// made in both copies or the two branches render differently.
			final class MotionLayoutContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
				MotionLayoutContent() {
					super(2);
				}

				@Override
				public Unit invoke(Composer composer2, Integer num) {
					invoke(composer2, num.intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer composer2, int contentChanged) {
					// & binds before ^, so the test is (contentChanged & 0xb) == 2. For
					// contentChanged = 2 the masked value is 2, 2 ^ 2 = 0, and if k() is also true
					// K() runs instead of the children; for contentChanged = 3 the masked value is
					// 3, 3 ^ 2 = 1, and the full body runs.
					if ((contentChanged & 0xb ^ 2) == 0 && composer2.k()) {
						composer2.K();
					} else {
						Modifier.Companion companion = Modifier.b_4;
						// Spacer tagged backgroundSpacer, widened by SizeKt.h and filled with the
						// theme's n() colour; both constraint sets place it against the divider.
						Modifier backgroundModifier = SizeKt.h(LayoutIdKt.b(companion, "backgroundSpacer"), 0.0f, 1, null);
						e1_2 materialTheme = e1_2.a;
						int themeFlags = e1_2.b;
						g1_2.a(BackgroundKt.d(backgroundModifier, materialTheme.a(composer2, themeFlags).n(), null, 2, null), composer2, 0);
						// The model's image wins and the instructorImage parameter is used only
						// when the model returns null; an empty string from the model is kept as
						// it is.
						String instructorImage2 = seriesDetailData.getInstructorImage();
						if (instructorImage2 == null) {
							instructorImage2 = instructorImage;
						}
						// The image address goes through OverlapImagesKt.ensureScheme before
						// j_2.b, and the ic_image_break drawable is passed as the third argument.
						wa.b_2 imagePainter = j_2.b(OverlapImagesKt.ensureScheme(instructorImage2), null, PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_image_break, composer2, 0), null, null, null, null, null, 0, composer2, 512, 506);
						// The image slot is 136 high and tagged insImageView, the id that the tag,
						// title, buttons and divider constraints refer to.
						Modifier imageModifier = i_2.a(SizeKt.i(LayoutIdKt.b(companion, "insImageView"), h_2.l(136)), 100.0f);
						float readTagStartPadding = MasterclassSeriesScreenUIKt.readTagStartPadding(tagStartPadding$delegate);
						float readTagTopPadding = MasterclassSeriesScreenUIKt.readTagTopPadding(tagTopPadding$delegate);
						// isHidden is true only when alpha is exactly 0.0f, that is, while fully
						// not enrolled; any value in between already counts as not hidden and
						// picks alignment o() instead of d().
						boolean isHidden = MasterclassSeriesScreenUIKt.readAlpha(alpha$delegate) == 0.0f;
						l1.b_2.a_2 alignmentCompanion = l1.b_2.a;
						LiveClassItemCardUIKt.ImageWithButtonAtBottom(imagePainter, imageModifier, null, null, false, readTagStartPadding, readTagTopPadding, MasterclassSeriesScreenUIKt.readNameStartPadding(nameStartPadding$delegate), isHidden ? alignmentCompanion.d() : alignmentCompanion.o(), null, composer2, 805330992, 12);
						// A real tag is drawn only when labelTag is non-null and its title is
						// non-empty. Both other cases emit a spacer 1 high under the same tagTv
						// id, so the element both constraint sets position the title against
						// exists in every case.
						if (seriesDetailData.getLabelTag() != null) {
							final CharSequence title = seriesDetailData.getLabelTag().getTitle();
							if (title != null && title.length() != 0) {
								composer2.A(-768345123);
								ScheduleHelper scheduleHelper = ScheduleHelper.INSTANCE;
								// Text colour: the theme's o() chooses between the light and dark
								// strings of the label tag, and parseColorOrNull turns the chosen
								// one into a number or null. A null result falls back to
								// ColorPalette.tagTextColor a few steps below.
								Number parseColorOrNull = scheduleHelper.parseColorOrNull(materialTheme.a(composer2, themeFlags).o() ? seriesDetailData.getLabelTag().getLightTextColor() : seriesDetailData.getLabelTag().getDarkTextColor());
								Number parseColorOrNull2 = scheduleHelper.parseColorOrNull(materialTheme.a(composer2, themeFlags).o() ? seriesDetailData.getLabelTag().getLightBgColor() : seriesDetailData.getLabelTag().getDarkBgColor());
								String title2 = seriesDetailData.getLabelTag().getTitle();
								Color parsedTextColor = parseColorOrNull != null ? Color.k(ColorKt.b(parseColorOrNull.intValue())) : null;
								composer2.A(-768344643);
								long tagTextColor = parsedTextColor == null ? ColorPalette.tagTextColor(materialTheme.a(composer2, themeFlags)) : parsedTextColor.C();
								composer2.S();
								n2.u_2 tagTextStyle = TypographyKt.captionTextStyle();
								Modifier tagModifier = LayoutIdKt.b(companion, "tagTv");
								composer2.A(-768344358);
								// Background colour: with o() true the parsed value is used as is,
								// with o() false it first goes through Color.s with 0.24f. A null
								// parse falls back to ColorPalette.tagBackgroundColor.
								Color parsedBgColor = parseColorOrNull2 == null ? null : Color.k(Color.k(materialTheme.a(composer2, themeFlags).o() ? ColorKt.b(parseColorOrNull2.intValue()) : Color.s(ColorKt.b(parseColorOrNull2.intValue()), 0.24f, 0.0f, 0.0f, 0.0f, 14, null)).C());
								composer2.S();
								composer2.A(-768344367);
								long tagBgColor = parsedBgColor == null ? ColorPalette.tagBackgroundColor(materialTheme.a(composer2, themeFlags)) : parsedBgColor.C();
								composer2.S();
								// The tag gets its background with a shape from n0.h_2.f of 2,
								// then padding values 4 and 1.5, before the title is drawn with
								// the caption style.
								Modifier tagBackground = BackgroundKt.c(tagModifier, tagBgColor, n0.h_2.f(h_2.l(2)));
								float tagVerticalPadding = h_2.l((float) 1.5);
								d3_2.b(title2, i_2.a(PaddingKt.j(tagBackground, h_2.l(4), tagVerticalPadding), 100.0f), tagTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagTextStyle, composer2, 0, 0, 65528);
								composer2.S();
							} else {
								composer2.A(-768343884);
								g1_2.a(i_2.a(SizeKt.i(LayoutIdKt.b(companion, "tagTv"), h_2.l(1)), 100.0f), composer2, 6);
								composer2.S();
							}
						} else {
							composer2.A(-768343884);
							g1_2.a(i_2.a(SizeKt.i(LayoutIdKt.b(companion, "tagTv"), h_2.l(1)), 100.0f), composer2, 6);
							composer2.S();
						}
						// A null series name becomes an empty string. The title is sized 40 under
						// titleTv and passed the overflow value from t_2.a.b() and a 2 together
						// with the title style.
						String seriesName = seriesDetailData.getSeriesName();
						if (seriesName == null) {
							seriesName = "";
						}
						long seriesNameColor = materialTheme.a(composer2, themeFlags).i();
						n2.u_2 seriesNameStyle = TypographyKt.titleTextStyle();
						int seriesNameOverflow = t_2.a.b();
						d3_2.b(seriesName, i_2.a(SizeKt.i(LayoutIdKt.b(companion, "titleTv"), h_2.l(40)), 100.0f), seriesNameColor, 0L, null, null, null, 0L, null, null, 0L, seriesNameOverflow, false, 2, 0, null, seriesNameStyle, composer2, 48, 3120, 55288);
						// Same null fallback as the image: the model's instructor name wins, and
						// the instructorName parameter fills in only for null.
						String instructorName2 = seriesDetailData.getInstructorName();
						if (instructorName2 == null) {
							instructorName2 = instructorName;
						}
						long instructorNameColor = ColorPalette.secondaryTextColor(materialTheme.a(composer2, themeFlags));
						n2.u_2 instructorNameStyle = TypographyKt.captionTextStyle();
						Modifier instructorNameModifier = i_2.a(LayoutIdKt.b(companion, "insNameTv"), 100.0f);
						float one = 1;
						// The value passed with the name is 1 minus alpha: 1 when not enrolled, 0
						// when enrolled, and 0.5 halfway between the two targets.
						d3_2.b(instructorName2, n1.a_2.a(instructorNameModifier, one - MasterclassSeriesScreenUIKt.readAlpha(alpha$delegate)), instructorNameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, instructorNameStyle, composer2, 0, 0, 65528);
						// joinedBtnTv row: zero padding, height 32, clipped to a corner shape of
						// 4, made clickable, then padded by 2 and 6; it holds a tick icon and the
						// joined label.
						Modifier joinedModifier = LayoutIdKt.b(companion, "joinedBtnTv");
						float noPadding = 0;
						Modifier joinedPadded = PaddingKt.i(joinedModifier, h_2.l(noPadding));
						float buttonHeight = 32;
						Modifier joinedSized = SizeKt.i(joinedPadded, h_2.l(buttonHeight));
						float cornerRadius = 4;
						Modifier joinedClipped = n1.g_2.a(joinedSized, n0.h_2.f(h_2.l(cornerRadius)));
						// The click callback is rebuilt only when T(onJoinClicked) reports a
						// change or the slot still holds the empty marker; otherwise the stored
						// OnTrueCallback is reused across passes.
						composer2.A(1157296644);
						boolean joinChanged = composer2.T(onJoinClicked);
						Object joinedClick = composer2.C();
						if (joinChanged || joinedClick == Composer.a.a()) {
							joinedClick = new OnTrueCallback(onJoinClicked);
							composer2.t(joinedClick);
						}
						composer2.S();
						Modifier joinedClickable = ClickableKt.e(joinedClipped, false, null, null, (Function0) joinedClick, 7, null);
						float buttonVerticalPadding = 6;
						float rowVerticalPadding = h_2.l(buttonVerticalPadding);
						Modifier rowModifier = PaddingKt.h(joinedClickable, PaddingKt.b(h_2.l(2), rowVerticalPadding));
						f0.c_2.e_2 rowArrangement = f0.c_2.a.g();
						l1.b_2.a_2 layoutAlignment = l1.b_2.a;
						l1.b_2.c_2 verticalAlignment = layoutAlignment.i();
						composer2.A(693286680);
						// Row node setup: the policy from a1_2.a, the local map and the composite
						// key are written to the node through n2_2.c. The key is rewritten only
						// when g() is true or the stored key differs; N receives the factory when
						// g() is true and s() runs otherwise.
						d0_2 rowPolicy = a1_2.a(rowArrangement, verticalAlignment, composer2, 54);
						composer2.A(-1323940314);
						int rowCompositeKey = z0.h_2.a(composer2, 0);
						o_2 rowLocalMap = composer2.r();
						ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
						Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.a();
						Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
						if (!(composer2.l() instanceof f_2)) {
							z0.h_2.c();
						}
						composer2.H();
						if (composer2.g()) {
							composer2.N(rowNodeFactory);
						} else {
							composer2.s();
						}
						Composer rowUpdater = n2_2.a(composer2);
						n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
						n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
						Function2 setRowCompositeKey = nodeCompanion.b();
						if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowCompositeKey))) {
							rowUpdater.t(Integer.valueOf(rowCompositeKey));
							rowUpdater.B(Integer.valueOf(rowCompositeKey), setRowCompositeKey);
						}
						// rowContent, built from rowModifier by v_2.c, is invoked before the
						// children; the S, u and S, S calls after the label close what this row
						// setup opened.
						rowContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
						composer2.A(2058660585);
						d1_2 rowScope = d1_2.a;
						Painter tickPainter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_rounded_green, composer2, 0);
						float iconSize = 24;
						// Tick icon: 24 square, clipped by n0.h_2.i(), backed by the theme's n()
						// colour and drawn through a colour filter in ColorPalette.successColor.
						b0.z_2.a(tickPainter, null, BackgroundKt.d(n1.g_2.a(SizeKt.q(companion, h_2.l(iconSize)), n0.h_2.i()), materialTheme.a(composer2, themeFlags).n(), null, 2, null), null, d2.e_2.a.f(), 0.0f, ColorFilter.Companion.c(ColorFilter.b, ColorPalette.successColor(materialTheme.a(composer2, themeFlags)), 0, 2, null), composer2, 24632, 40);
						// series_joined_text is used only at alpha exactly 0.0f; every other
						// alpha, including values between the targets, selects joined_text.
						String joinedText = k2.f_2.b(MasterclassSeriesScreenUIKt.readAlpha(alpha$delegate) == 0.0f ? com.dornerio.tbapp.resource_module.R.string.series_joined_text : com.dornerio.tbapp.resource_module.R.string.joined_text, composer2, 0);
						n2.u_2 joinedTextStyle = TypographyKt.buttonTextStyle();
						int joinedTextAlign = y2.j_2.b.a();
						d3_2.b(joinedText, null, ColorPalette.successColor(materialTheme.a(composer2, themeFlags)), 0L, null, null, null, 0L, null, y2.j_2.g(joinedTextAlign), 0L, 0, false, 0, 0, null, joinedTextStyle, composer2, 0, 0, 65018);
						composer2.S();
						composer2.u();
						composer2.S();
						composer2.S();
						// joinBtn matches the joined row's zero padding, 32 height and corner 4
						// shape, with colours from the theme's l() and h() and content padding 12
						// and 6.
						Modifier joinButtonModifier = i_2.a(SizeKt.i(PaddingKt.i(LayoutIdKt.b(companion, "joinBtn"), h_2.l(noPadding)), h_2.l(buttonHeight)), 100.0f);
						n0.g_2 buttonShape = n0.h_2.f(h_2.l(cornerRadius));
						r0.n_2 buttonColors = r0.o_2.a.a(materialTheme.a(composer2, themeFlags).l(), materialTheme.a(composer2, themeFlags).h(), 0L, 0L, composer2, r0.o_2.l << 12, 12);
						float contentVerticalPadding = h_2.l(buttonVerticalPadding);
						s0_2 contentPadding = PaddingKt.b(h_2.l(12), contentVerticalPadding);
						// Same keyed caching as the joined row, but this slot stores an
						// OnFalseCallback; both wrap the one onJoinClicked callback and each lives
						// in its own slot.
						composer2.A(1157296644);
						boolean joinChanged2 = composer2.T(onJoinClicked);
						Object joinClick = composer2.C();
						if (joinChanged2 || joinClick == Composer.a.a()) {
							joinClick = new OnFalseCallback(onJoinClicked);
							composer2.t(joinClick);
						}
						composer2.S();
						// The button's content is a JoinSeriesButtonContent built from the alpha
						// state, passed through g1.c_2.b with its own key.
						r0.q_2.a((Function0) joinClick, joinButtonModifier, false, null, null, buttonShape, null, buttonColors, contentPadding, (Function3) g1.c_2.b(composer2, -1723691317, true, new JoinSeriesButtonContent(alpha$delegate)), composer2, 806903856, 12);
						// remindIconIv: 32 square clipped by n0.h_2.i(), clickable with the cached
						// interaction source, an indication from y0.k_2.e with 16, a role from
						// l2.h_2, and a ReminderFlagCallback built from onRemindMeClicked and the
						// model.
						Modifier remindModifier = n1.g_2.a(SizeKt.q(LayoutIdKt.b(companion, "remindIconIv"), h_2.l(buttonHeight)), n0.h_2.i());
						int buttonRole = l2.h_2.b.a();
						// The interaction source is stored once with no key, so it survives
						// callback and model changes, whereas the ReminderFlagCallback is created
						// anew on every pass.
						composer2.A(-492369756);
						Object interactionSource = composer2.C();
						if (interactionSource == Composer.a.a()) {
							interactionSource = InteractionSourceKt.a();
							composer2.t(interactionSource);
						}
						composer2.S();
						Modifier remindClickable = ClickableKt.c(remindModifier, (e0.j_2) interactionSource, y0.k_2.e(false, h_2.l(16), 0L, composer2, 54, 4), true, null, l2.h_2.h(buttonRole), new ReminderFlagCallback(onRemindMeClicked, seriesDetailData), 8, null);
						l1.b_2 boxAlignment = layoutAlignment.e();
						composer2.A(733328855);
						d0_2 boxPolicy = f0.h_2.h(boxAlignment, false, composer2, 6);
						composer2.A(-1323940314);
						int boxCompositeKey = z0.h_2.a(composer2, 0);
						o_2 boxLocalMap = composer2.r();
						Function0<ComposeUiNode> boxNodeFactory = nodeCompanion.a();
						Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(remindClickable);
						if (!(composer2.l() instanceof f_2)) {
							z0.h_2.c();
						}
						composer2.H();
						if (composer2.g()) {
							composer2.N(boxNodeFactory);
						} else {
							composer2.s();
						}
						Composer boxUpdater = n2_2.a(composer2);
						n2_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
						n2_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
						Function2 setBoxCompositeKey = nodeCompanion.b();
						if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), Integer.valueOf(boxCompositeKey))) {
							boxUpdater.t(Integer.valueOf(boxCompositeKey));
							boxUpdater.B(Integer.valueOf(boxCompositeKey), setBoxCompositeKey);
						}
						boxContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
						composer2.A(2058660585);
						BoxScopeInstance boxScope = BoxScopeInstance.a;
						// Both icon and tint follow getReminderFlag(): true gives the
						// bell-with-tick drawable in the success colour, false the plain bell in
						// the theme's m() colour.
						Painter bellPainter = PainterResources_androidKt.d(seriesDetailData.getReminderFlag() ? com.dornerio.tbapp.resource_module.R.drawable.ic_bell_tick_notification_without_bg : com.dornerio.tbapp.resource_module.R.drawable.ic_bell_notification_24dp, composer2, 0);
						long bellTint;
						if (seriesDetailData.getReminderFlag()) {
							composer2.A(-973856478);
							bellTint = ColorPalette.successColor(materialTheme.a(composer2, themeFlags));
							composer2.S();
						} else {
							composer2.A(-973856382);
							bellTint = materialTheme.a(composer2, themeFlags).m();
							composer2.S();
						}
						r0.a1_2.a(bellPainter, null, SizeKt.q(companion, h_2.l(iconSize)), bellTint, composer2, 440, 0);
						composer2.S();
						composer2.u();
						composer2.S();
						composer2.S();
						// The divider is 1 thick in ColorPalette.dividerColor; the background
						// spacer, schedule and bottom spacer are all positioned against it in both
						// sets.
						Modifier dividerModifier = i_2.a(LayoutIdKt.b(companion, "scheduleDivider"), 100.0f);
						float dividerThickness = h_2.l(one);
						i0_2.a(dividerModifier, ColorPalette.dividerColor(materialTheme.a(composer2, themeFlags)), dividerThickness, 0.0f, composer2, 390, 8);
						composer2.A(-768339183);
						// The schedule is emitted only when both start and end time are non-null
						// and non-empty; otherwise no scheduleView child exists, although both
						// constraint sets still describe one.
						CharSequence startTime = seriesDetailData.getStartTime();
						if (startTime != null && startTime.length() != 0) {
							CharSequence endTime = seriesDetailData.getEndTime();
							if (endTime != null && endTime.length() != 0) {
								ScheduleUiKt.scheduleWithDaysAndTime(i_2.a(LayoutIdKt.b(companion, "scheduleView"), 100.0f), seriesDetailData.getScheduleDays(), seriesDetailData.getStartTime(), seriesDetailData.getEndTime(), composer2, 70);
							}
						}
						composer2.S();
						// Closing spacer 20 high under bottomEmptySpacer, filled with Color.b.g().
						g1_2.a(BackgroundKt.d(SizeKt.i(LayoutIdKt.b(companion, "bottomEmptySpacer"), h_2.l(20)), Color.b.g(), null, 2, null), composer2, 0);
					}
				}
			}
			// Direct branch: the semantics block is added to the container modifier, and the
			// content lambda, wrapped by g1.c_2.b, is handed to v_2.a with the motion measure
			// policy.
			Modifier semanticsModifier = m_2.c(motionLayoutModifier, false, new MotionSemanticsBlock(), 1, null);
			v_2.a(semanticsModifier, (Function2) g1.c_2.b(restartComposer, -819896774, true, new MotionLayoutContent()), measurePolicy, restartComposer, 48, 0);
			restartComposer.S();
		} else {
			// Scaled branch: a number in scaleFactor first passes the container modifier through
			// n1.p_2.a with the measurer's i() value, then a box node is set up from companion2 to
			// hold the same content.
			restartComposer.A(-1401223142);
			if (!Float.isNaN(scaleFactor)) {
				motionLayoutModifier = n1.p_2.a(motionLayoutModifier, motionMeasurer.i());
			}
			restartComposer.A(-1990474327);
			Modifier.Companion companion2 = Modifier.b_4;
			d0_2 boxPolicy = f0.h_2.h(l1.b_2.a.o(), false, restartComposer, 0);
			restartComposer.A(1376089335);
			// This node setup writes density and layout direction read through z with k0_2.e() and
			// k0_2.k(), where the other node setups in this class write a local map and composite
			// key.
			g3.e_2 density = restartComposer.z(k0_2.e());
			g3.r_2 layoutDirection = restartComposer.z(k0_2.k());
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
			Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
			Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.b(companion2);
			if (!(restartComposer.l() instanceof f_2)) {
				z0.h_2.c();
			}
			restartComposer.H();
			if (restartComposer.g()) {
				restartComposer.N(nodeFactory);
			} else {
				restartComposer.s();
			}
			restartComposer.I();
			Composer updater = n2_2.a(restartComposer);
			n2_2.c(updater, boxPolicy, nodeCompanion.e());
			n2_2.c(updater, density, nodeCompanion.c());
			n2_2.c(updater, layoutDirection, nodeCompanion.d());
			restartComposer.c();
			boxContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
			restartComposer.A(2058660585);
			restartComposer.A(-1253629305);
			BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
			final class LayoutSemanticsBlock extends Lambda<Unit> implements Function1<u_2, Unit> {
				LayoutSemanticsBlock() {
					super(1);
				}

				@Override
				public Unit invoke(u_2 $this$semantics) {
					invoke2($this$semantics);
					return Unit.INSTANCE;
				}

				public final void invoke2(u_2 $this$semantics) {
					Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
					e0_2.a($this$semantics, motionMeasurer);
				}
			}
			Modifier semanticsModifier = m_2.c(motionLayoutModifier, false, new LayoutSemanticsBlock(), 1, null);
			// abstractCollection is the same set as debugFlags, held through its supertype for the
			// contains check after the content.
			AbstractCollection abstractCollection = debugFlags;
			// Identical to MotionLayoutContent; keep both bodies in step.
			final class LayoutContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
				LayoutContent() {
					super(2);
				}

				@Override
				public Unit invoke(Composer composer2, Integer num) {
					invoke(composer2, num.intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer composer2, int contentChanged) {
					if ((contentChanged & 0xb ^ 2) == 0 && composer2.k()) {
						composer2.K();
					} else {
						Modifier.Companion companion = Modifier.b_4;
						Modifier backgroundModifier = SizeKt.h(LayoutIdKt.b(companion, "backgroundSpacer"), 0.0f, 1, null);
						e1_2 materialTheme = e1_2.a;
						int themeFlags = e1_2.b;
						g1_2.a(BackgroundKt.d(backgroundModifier, materialTheme.a(composer2, themeFlags).n(), null, 2, null), composer2, 0);
						String instructorImage2 = seriesDetailData.getInstructorImage();
						if (instructorImage2 == null) {
							instructorImage2 = instructorImage;
						}
						wa.b_2 imagePainter = j_2.b(OverlapImagesKt.ensureScheme(instructorImage2), null, PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_image_break, composer2, 0), null, null, null, null, null, 0, composer2, 512, 506);
						Modifier imageModifier = i_2.a(SizeKt.i(LayoutIdKt.b(companion, "insImageView"), h_2.l(136)), 100.0f);
						float readTagStartPadding = MasterclassSeriesScreenUIKt.readTagStartPadding(tagStartPadding$delegate);
						float readTagTopPadding = MasterclassSeriesScreenUIKt.readTagTopPadding(tagTopPadding$delegate);
						boolean isHidden = MasterclassSeriesScreenUIKt.readAlpha(alpha$delegate) == 0.0f;
						l1.b_2.a_2 alignmentCompanion = l1.b_2.a;
						LiveClassItemCardUIKt.ImageWithButtonAtBottom(imagePainter, imageModifier, null, null, false, readTagStartPadding, readTagTopPadding, MasterclassSeriesScreenUIKt.readNameStartPadding(nameStartPadding$delegate), isHidden ? alignmentCompanion.d() : alignmentCompanion.o(), null, composer2, 805330992, 12);
						if (seriesDetailData.getLabelTag() != null) {
							final CharSequence title = seriesDetailData.getLabelTag().getTitle();
							if (title != null && title.length() != 0) {
								composer2.A(-768345123);
								ScheduleHelper scheduleHelper = ScheduleHelper.INSTANCE;
								Number parseColorOrNull = scheduleHelper.parseColorOrNull(materialTheme.a(composer2, themeFlags).o() ? seriesDetailData.getLabelTag().getLightTextColor() : seriesDetailData.getLabelTag().getDarkTextColor());
								Number parseColorOrNull2 = scheduleHelper.parseColorOrNull(materialTheme.a(composer2, themeFlags).o() ? seriesDetailData.getLabelTag().getLightBgColor() : seriesDetailData.getLabelTag().getDarkBgColor());
								String title2 = seriesDetailData.getLabelTag().getTitle();
								Color parsedTextColor = parseColorOrNull != null ? Color.k(ColorKt.b(parseColorOrNull.intValue())) : null;
								composer2.A(-768344643);
								long tagTextColor = parsedTextColor == null ? ColorPalette.tagTextColor(materialTheme.a(composer2, themeFlags)) : parsedTextColor.C();
								composer2.S();
								n2.u_2 tagTextStyle = TypographyKt.captionTextStyle();
								Modifier tagModifier = LayoutIdKt.b(companion, "tagTv");
								composer2.A(-768344358);
								Color parsedBgColor = parseColorOrNull2 == null ? null : Color.k(Color.k(materialTheme.a(composer2, themeFlags).o() ? ColorKt.b(parseColorOrNull2.intValue()) : Color.s(ColorKt.b(parseColorOrNull2.intValue()), 0.24f, 0.0f, 0.0f, 0.0f, 14, null)).C());
								composer2.S();
								composer2.A(-768344367);
								long tagBgColor = parsedBgColor == null ? ColorPalette.tagBackgroundColor(materialTheme.a(composer2, themeFlags)) : parsedBgColor.C();
								composer2.S();
								Modifier tagBackground = BackgroundKt.c(tagModifier, tagBgColor, n0.h_2.f(h_2.l(2)));
								float tagVerticalPadding = h_2.l((float) 1.5);
								d3_2.b(title2, i_2.a(PaddingKt.j(tagBackground, h_2.l(4), tagVerticalPadding), 100.0f), tagTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagTextStyle, composer2, 0, 0, 65528);
								composer2.S();
							} else {
								composer2.A(-768343884);
								g1_2.a(i_2.a(SizeKt.i(LayoutIdKt.b(companion, "tagTv"), h_2.l(1)), 100.0f), composer2, 6);
								composer2.S();
							}
						} else {
							composer2.A(-768343884);
							g1_2.a(i_2.a(SizeKt.i(LayoutIdKt.b(companion, "tagTv"), h_2.l(1)), 100.0f), composer2, 6);
							composer2.S();
						}
						String seriesName = seriesDetailData.getSeriesName();
						if (seriesName == null) {
							seriesName = "";
						}
						long seriesNameColor = materialTheme.a(composer2, themeFlags).i();
						n2.u_2 seriesNameStyle = TypographyKt.titleTextStyle();
						int seriesNameOverflow = t_2.a.b();
						d3_2.b(seriesName, i_2.a(SizeKt.i(LayoutIdKt.b(companion, "titleTv"), h_2.l(40)), 100.0f), seriesNameColor, 0L, null, null, null, 0L, null, null, 0L, seriesNameOverflow, false, 2, 0, null, seriesNameStyle, composer2, 48, 3120, 55288);
						String instructorName2 = seriesDetailData.getInstructorName();
						if (instructorName2 == null) {
							instructorName2 = instructorName;
						}
						long instructorNameColor = ColorPalette.secondaryTextColor(materialTheme.a(composer2, themeFlags));
						n2.u_2 instructorNameStyle = TypographyKt.captionTextStyle();
						Modifier instructorNameModifier = i_2.a(LayoutIdKt.b(companion, "insNameTv"), 100.0f);
						float one = 1;
						d3_2.b(instructorName2, n1.a_2.a(instructorNameModifier, one - MasterclassSeriesScreenUIKt.readAlpha(alpha$delegate)), instructorNameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, instructorNameStyle, composer2, 0, 0, 65528);
						Modifier joinedModifier = LayoutIdKt.b(companion, "joinedBtnTv");
						float noPadding = 0;
						Modifier joinedPadded = PaddingKt.i(joinedModifier, h_2.l(noPadding));
						float buttonHeight = 32;
						Modifier joinedSized = SizeKt.i(joinedPadded, h_2.l(buttonHeight));
						float cornerRadius = 4;
						Modifier joinedClipped = n1.g_2.a(joinedSized, n0.h_2.f(h_2.l(cornerRadius)));
						composer2.A(1157296644);
						boolean joinChanged = composer2.T(onJoinClicked);
						Object joinedClick = composer2.C();
						if (joinChanged || joinedClick == Composer.a.a()) {
							joinedClick = new OnTrueCallback(onJoinClicked);
							composer2.t(joinedClick);
						}
						composer2.S();
						Modifier joinedClickable = ClickableKt.e(joinedClipped, false, null, null, (Function0) joinedClick, 7, null);
						float buttonVerticalPadding = 6;
						float rowVerticalPadding = h_2.l(buttonVerticalPadding);
						Modifier rowModifier = PaddingKt.h(joinedClickable, PaddingKt.b(h_2.l(2), rowVerticalPadding));
						f0.c_2.e_2 rowArrangement = f0.c_2.a.g();
						l1.b_2.a_2 layoutAlignment = l1.b_2.a;
						l1.b_2.c_2 verticalAlignment = layoutAlignment.i();
						composer2.A(693286680);
						d0_2 rowPolicy = a1_2.a(rowArrangement, verticalAlignment, composer2, 54);
						composer2.A(-1323940314);
						int rowCompositeKey = z0.h_2.a(composer2, 0);
						o_2 rowLocalMap = composer2.r();
						ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
						Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.a();
						Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
						if (!(composer2.l() instanceof f_2)) {
							z0.h_2.c();
						}
						composer2.H();
						if (composer2.g()) {
							composer2.N(rowNodeFactory);
						} else {
							composer2.s();
						}
						Composer rowUpdater = n2_2.a(composer2);
						n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
						n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
						Function2 setRowCompositeKey = nodeCompanion.b();
						if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowCompositeKey))) {
							rowUpdater.t(Integer.valueOf(rowCompositeKey));
							rowUpdater.B(Integer.valueOf(rowCompositeKey), setRowCompositeKey);
						}
						rowContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
						composer2.A(2058660585);
						d1_2 rowScope = d1_2.a;
						Painter tickPainter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_rounded_green, composer2, 0);
						float iconSize = 24;
						b0.z_2.a(tickPainter, null, BackgroundKt.d(n1.g_2.a(SizeKt.q(companion, h_2.l(iconSize)), n0.h_2.i()), materialTheme.a(composer2, themeFlags).n(), null, 2, null), null, d2.e_2.a.f(), 0.0f, ColorFilter.Companion.c(ColorFilter.b, ColorPalette.successColor(materialTheme.a(composer2, themeFlags)), 0, 2, null), composer2, 24632, 40);
						String joinedText = k2.f_2.b(MasterclassSeriesScreenUIKt.readAlpha(alpha$delegate) == 0.0f ? com.dornerio.tbapp.resource_module.R.string.series_joined_text : com.dornerio.tbapp.resource_module.R.string.joined_text, composer2, 0);
						n2.u_2 joinedTextStyle = TypographyKt.buttonTextStyle();
						int joinedTextAlign = y2.j_2.b.a();
						d3_2.b(joinedText, null, ColorPalette.successColor(materialTheme.a(composer2, themeFlags)), 0L, null, null, null, 0L, null, y2.j_2.g(joinedTextAlign), 0L, 0, false, 0, 0, null, joinedTextStyle, composer2, 0, 0, 65018);
						composer2.S();
						composer2.u();
						composer2.S();
						composer2.S();
						Modifier joinButtonModifier = i_2.a(SizeKt.i(PaddingKt.i(LayoutIdKt.b(companion, "joinBtn"), h_2.l(noPadding)), h_2.l(buttonHeight)), 100.0f);
						n0.g_2 buttonShape = n0.h_2.f(h_2.l(cornerRadius));
						r0.n_2 buttonColors = r0.o_2.a.a(materialTheme.a(composer2, themeFlags).l(), materialTheme.a(composer2, themeFlags).h(), 0L, 0L, composer2, r0.o_2.l << 12, 12);
						float contentVerticalPadding = h_2.l(buttonVerticalPadding);
						s0_2 contentPadding = PaddingKt.b(h_2.l(12), contentVerticalPadding);
						composer2.A(1157296644);
						boolean joinChanged2 = composer2.T(onJoinClicked);
						Object joinClick = composer2.C();
						if (joinChanged2 || joinClick == Composer.a.a()) {
							joinClick = new OnFalseCallback(onJoinClicked);
							composer2.t(joinClick);
						}
						composer2.S();
						r0.q_2.a((Function0) joinClick, joinButtonModifier, false, null, null, buttonShape, null, buttonColors, contentPadding, (Function3) g1.c_2.b(composer2, -1723691317, true, new JoinSeriesButtonContent(alpha$delegate)), composer2, 806903856, 12);
						Modifier remindModifier = n1.g_2.a(SizeKt.q(LayoutIdKt.b(companion, "remindIconIv"), h_2.l(buttonHeight)), n0.h_2.i());
						int buttonRole = l2.h_2.b.a();
						composer2.A(-492369756);
						Object interactionSource = composer2.C();
						if (interactionSource == Composer.a.a()) {
							interactionSource = InteractionSourceKt.a();
							composer2.t(interactionSource);
						}
						composer2.S();
						Modifier remindClickable = ClickableKt.c(remindModifier, (e0.j_2) interactionSource, y0.k_2.e(false, h_2.l(16), 0L, composer2, 54, 4), true, null, l2.h_2.h(buttonRole), new ReminderFlagCallback(onRemindMeClicked, seriesDetailData), 8, null);
						l1.b_2 boxAlignment = layoutAlignment.e();
						composer2.A(733328855);
						d0_2 boxPolicy = f0.h_2.h(boxAlignment, false, composer2, 6);
						composer2.A(-1323940314);
						int boxCompositeKey = z0.h_2.a(composer2, 0);
						o_2 boxLocalMap = composer2.r();
						Function0<ComposeUiNode> boxNodeFactory = nodeCompanion.a();
						Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(remindClickable);
						if (!(composer2.l() instanceof f_2)) {
							z0.h_2.c();
						}
						composer2.H();
						if (composer2.g()) {
							composer2.N(boxNodeFactory);
						} else {
							composer2.s();
						}
						Composer boxUpdater = n2_2.a(composer2);
						n2_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
						n2_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
						Function2 setBoxCompositeKey = nodeCompanion.b();
						if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), Integer.valueOf(boxCompositeKey))) {
							boxUpdater.t(Integer.valueOf(boxCompositeKey));
							boxUpdater.B(Integer.valueOf(boxCompositeKey), setBoxCompositeKey);
						}
						boxContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
						composer2.A(2058660585);
						BoxScopeInstance boxScope = BoxScopeInstance.a;
						Painter bellPainter = PainterResources_androidKt.d(seriesDetailData.getReminderFlag() ? com.dornerio.tbapp.resource_module.R.drawable.ic_bell_tick_notification_without_bg : com.dornerio.tbapp.resource_module.R.drawable.ic_bell_notification_24dp, composer2, 0);
						long bellTint;
						if (seriesDetailData.getReminderFlag()) {
							composer2.A(-973856478);
							bellTint = ColorPalette.successColor(materialTheme.a(composer2, themeFlags));
							composer2.S();
						} else {
							composer2.A(-973856382);
							bellTint = materialTheme.a(composer2, themeFlags).m();
							composer2.S();
						}
						r0.a1_2.a(bellPainter, null, SizeKt.q(companion, h_2.l(iconSize)), bellTint, composer2, 440, 0);
						composer2.S();
						composer2.u();
						composer2.S();
						composer2.S();
						Modifier dividerModifier = i_2.a(LayoutIdKt.b(companion, "scheduleDivider"), 100.0f);
						float dividerThickness = h_2.l(one);
						i0_2.a(dividerModifier, ColorPalette.dividerColor(materialTheme.a(composer2, themeFlags)), dividerThickness, 0.0f, composer2, 390, 8);
						composer2.A(-768339183);
						CharSequence startTime = seriesDetailData.getStartTime();
						if (startTime != null && startTime.length() != 0) {
							CharSequence endTime = seriesDetailData.getEndTime();
							if (endTime != null && endTime.length() != 0) {
								ScheduleUiKt.scheduleWithDaysAndTime(i_2.a(LayoutIdKt.b(companion, "scheduleView"), 100.0f), seriesDetailData.getScheduleDays(), seriesDetailData.getStartTime(), seriesDetailData.getEndTime(), composer2, 70);
							}
						}
						composer2.S();
						g1_2.a(BackgroundKt.d(SizeKt.i(LayoutIdKt.b(companion, "bottomEmptySpacer"), h_2.l(20)), Color.b.g(), null, 2, null), composer2, 0);
					}
				}
			}
			v_2.a(semanticsModifier, (Function2) g1.c_2.b(restartComposer, -819900388, true, new LayoutContent()), measurePolicy, restartComposer, 48, 0);
			// After the content, g runs with the box scope and scaleFactor only when the scale is
			// a number, and y runs only when the flags lack NONE; every arm, even the empty ones,
			// has its own A and S pair with a distinct key.
			if (!Float.isNaN(scaleFactor)) {
				restartComposer.A(-922833881);
				motionMeasurer.g(boxScopeInstance, scaleFactor, restartComposer, 518);
				restartComposer.S();
			} else {
				restartComposer.A(-922833807);
				restartComposer.S();
			}
			if (!abstractCollection.contains(z_2.NONE)) {
				restartComposer.A(-922833740);
				motionMeasurer.y(boxScopeInstance, restartComposer, 70);
				restartComposer.S();
			} else {
				restartComposer.A(-922833689);
				restartComposer.S();
			}
			restartComposer.S();
			restartComposer.S();
			restartComposer.u();
			restartComposer.S();
			restartComposer.S();
			restartComposer.S();
		}
		// These three S calls match the three A calls made before the measurer was cached, with
		// keys -1330873847, -1330870962 and -1401224268.
		restartComposer.S();
		restartComposer.S();
		restartComposer.S();
		if (ComposerKt.M()) {
			ComposerKt.W();
		}
		// When m() returns null nothing is registered and the method returns here.
		n1_2 m3 = restartComposer.m();
		if (m3 == null) {
			return;
		}
		final class MotionLayoutRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
			MotionLayoutRecomposer() {
				super(2);
			}

			@Override
			public Unit invoke(Composer composer2, Integer num) {
				invoke(composer2, num.intValue());
				return Unit.INSTANCE;
			}

			public final void invoke(Composer composer2, int recomposeChanged) {
				// Re-enters with the same captured arguments and changed | 1 passed through
				// h1_2.a.
				MasterclassSeriesScreenUIKt.seriesDetailsMotionLayout(modifier, seriesDetailData, isSeriesEnrolled, instructorName, instructorImage, onJoinClicked, onRemindMeClicked, composer2, h1_2.a(changed | 1));
			}
		}
		m3.a(new MotionLayoutRecomposer());
	}

	/**
	 * Stacks the action bar above the details block in a column built from f0.m_2.a.
	 * masterclassUISeriesDetailsModel is the only reference argument not checked for null: a null
	 * model is allowed and leaves the details block out, so only the bar is shown. Change bits for
	 * each parameter are moved within changed to the positions the two callees read.
	 */
	public static final void seriesScreenTopAppBar(MasterclassUISeriesDetailsModel masterclassUISeriesDetailsModel, boolean isSeriesEnrolled, String instructorName, String instructorImage, Function0<Unit> onBackButtonClick, Function0<Unit> onShareClick, Function1<? super Boolean, Unit> onJoinClicked, Function1<? super Boolean, Unit> onRemindMeClicked, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(instructorName, "instructorName");
		Intrinsics.checkNotNullParameter(instructorImage, "instructorImage");
		Intrinsics.checkNotNullParameter(onBackButtonClick, "onBackButtonClick");
		Intrinsics.checkNotNullParameter(onShareClick, "onShareClick");
		Intrinsics.checkNotNullParameter(onJoinClicked, "onJoinClicked");
		Intrinsics.checkNotNullParameter(onRemindMeClicked, "onRemindMeClicked");
		Composer restartComposer = composer.i(1188121285);
		if (ComposerKt.M()) {
			ComposerKt.X(1188121285, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesScreenTopAppBar (MasterclassSeriesAllClassesTopBarUI.kt:76)");
		}
		f0.c_2.m_2 verticalArrangement = f0.c_2.a.h();
		restartComposer.A(-483455358);
		Modifier.Companion companion = Modifier.b_4;
		d0_2 columnPolicy = f0.m_2.a(verticalArrangement, l1.b_2.a.k(), restartComposer, 6);
		restartComposer.A(-1323940314);
		int compositeKey = z0.h_2.a(restartComposer, 0);
		o_2 localMap = restartComposer.r();
		ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
		Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
		Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(companion);
		if (!(restartComposer.l() instanceof f_2)) {
			z0.h_2.c();
		}
		restartComposer.H();
		if (restartComposer.g()) {
			restartComposer.N(nodeFactory);
		} else {
			restartComposer.s();
		}
		Composer updater = n2_2.a(restartComposer);
		n2_2.c(updater, columnPolicy, nodeCompanion.e());
		n2_2.c(updater, localMap, nodeCompanion.g());
		Function2 setCompositeKey = nodeCompanion.b();
		if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKey))) {
			updater.t(Integer.valueOf(compositeKey));
			updater.B(Integer.valueOf(compositeKey), setCompositeKey);
		}
		columnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
		restartComposer.A(2058660585);
		f0.p_2 columnScope = f0.p_2.a;
		// Each parameter has a 3-bit slot in changed, slot i at bits 3i+1 to 3i+3.
		// onBackButtonClick is parameter 4 here (bits 13-15) and onShareClick parameter 5 (bits
		// 16-18); shifting right by 12 moves them to slots 0 and 1, masked by 14 and 112, which is
		// what seriesTopActionBar tests.
		seriesTopActionBar(onBackButtonClick, onShareClick, restartComposer, ((changed >> 12) & 14) | ((changed >> 12) & 112));
		restartComposer.A(325400244);
		if (masterclassUISeriesDetailsModel != null) {
			// Same slot arithmetic for the details call: isSeriesEnrolled, instructorName and
			// instructorImage move up one slot with << 3 (slot 1 bits 4-6 become bits 7-9, mask
			// 896), while onJoinClicked and onRemindMeClicked move down one slot with >> 3 (slot 6
			// bits 19-21 become bits 16-18, mask 458752). The slots of the companion modifier and
			// the model come from the constant 70.
			seriesDetailsMotionLayout(companion, masterclassUISeriesDetailsModel, isSeriesEnrolled, instructorName, instructorImage, onJoinClicked, onRemindMeClicked, restartComposer, ((changed << 3) & 57344) | 70 | ((changed << 3) & 7168) | ((changed << 3) & 896) | ((changed >> 3) & 458752) | ((changed >> 3) & 3670016));
		}
		restartComposer.S();
		restartComposer.S();
		restartComposer.u();
		restartComposer.S();
		restartComposer.S();
		if (ComposerKt.M()) {
			ComposerKt.W();
		}
		n1_2 m3 = restartComposer.m();
		if (m3 == null) {
			return;
		}
		final class SeriesScreenRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
			SeriesScreenRecomposer() {
				super(2);
			}

			@Override
			public Unit invoke(Composer composer2, Integer num) {
				invoke(composer2, num.intValue());
				return Unit.INSTANCE;
			}

			public final void invoke(Composer composer2, int recomposeChanged) {
				MasterclassSeriesScreenUIKt.seriesScreenTopAppBar(masterclassUISeriesDetailsModel, isSeriesEnrolled, instructorName, instructorImage, onBackButtonClick, onShareClick, onJoinClicked, onRemindMeClicked, composer2, h1_2.a(changed | 1));
			}
		}
		m3.a(new SeriesScreenRecomposer());
	}

	/**
	 * Draws the bar with a back icon button, a title and a share icon button, placed by a
	 * ConstraintLayout measurer. When the caller leaves a callback's slot bits at zero, this
	 * method fills them itself from E(callback): 4 or 2 for onBackButtonClick, 32 or 16 for
	 * onShareClick. The resulting dirty bits decide whether the body can be skipped and are
	 * forwarded to the two buttons.
	 */
	public static final void seriesTopActionBar(Function0<Unit> onBackButtonClick, Function0<Unit> onShareClick, Composer composer, int changed) {
		int changedFlags;
		final Function0<Unit> onBackButtonClick2 = onBackButtonClick;
		Intrinsics.checkNotNullParameter(onBackButtonClick2, "onBackButtonClick");
		Intrinsics.checkNotNullParameter(onShareClick, "onShareClick");
		Composer restartComposer = composer.i(-1403610964);
		if ((changed & 14) == 0) {
			changedFlags = (restartComposer.E(onBackButtonClick2) ? 4 : 2) | changed;
		} else {
			changedFlags = changed;
		}
		if ((changed & 112) == 0) {
			changedFlags |= restartComposer.E(onShareClick) ? 32 : 16;
		}
		int dirtyFlags = changedFlags;
		// The body is skipped through K() only when dirtyFlags & 91 equals 18 and k() is true.
		// Example: with slots reported as 2 and 16, dirty = 18 and 18 & 91 = 18, so a skip is
		// possible; if E(onBackButtonClick) gave 4, dirty = 4 | 16 = 20, 20 & 91 = 16, and the
		// body runs.
		if ((dirtyFlags & 91) != 18 || !restartComposer.k()) {
			if (ComposerKt.M()) {
				ComposerKt.X(-1403610964, dirtyFlags, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesTopActionBar (MasterclassSeriesAllClassesTopBarUI.kt:108)");
			}
			restartComposer.A(-164258311);
			// Base bar modifier: SizeKt.h then SizeKt.z, a ColorPalette.toolbarBackground()
			// background, and padding 4.
			Modifier barModifier = PaddingKt.i(BackgroundKt.d(SizeKt.z(SizeKt.h(Modifier.b_4, 0.0f, 1, null), null, false, 3, null), ColorPalette.toolbarBackground(), null, 2, null), h_2.l(4));
			// With the theme's o() true, toolbarBackgroundAlt is layered over the first background
			// and n1.q_2.b is applied with 2; with o() false the modifier stays as built.
			if (e1_2.a.a(restartComposer, e1_2.b).o()) {
				barModifier = BackgroundKt.d(barModifier, ColorPalette.toolbarBackgroundAlt(), null, 2, null);
				barModifier = n1.q_2.b(barModifier, h_2.l(2), null, true, 0L, 0L, 26, null);
			}
			restartComposer.S();
			restartComposer.A(-270267587);
			restartComposer.A(-3687241);
			// Measurer, ConstraintLayoutScope and a Boolean state starting false are each created
			// once through the same empty-marker check and read back afterwards; l3.j_2.g combines
			// them into a measure policy and a callback.
			Object rememberedMeasurer = restartComposer.C();
			Composer.Companion composerCompanion = Composer.a;
			if (rememberedMeasurer == composerCompanion.a()) {
				rememberedMeasurer = new Measurer();
				restartComposer.t(rememberedMeasurer);
			}
			restartComposer.S();
			final Measurer measurer = (Measurer) rememberedMeasurer;
			restartComposer.A(-3687241);
			Object rememberedScope = restartComposer.C();
			if (rememberedScope == composerCompanion.a()) {
				rememberedScope = new ConstraintLayoutScope();
				restartComposer.t(rememberedScope);
			}
			restartComposer.S();
			final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
			restartComposer.A(-3687241);
			Object rememberedState = restartComposer.C();
			if (rememberedState == composerCompanion.a()) {
				rememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
				restartComposer.t(rememberedState);
			}
			restartComposer.S();
			kotlin.Pair<d0_2, Function0<Unit>> measureResult = l3.j_2.g(257, constraintLayoutScope, (u0_2) rememberedState, measurer, restartComposer, 4544);
			d0_2 measurePolicy = measureResult.a();
			// onHelpersChanged is the pair's second element; the content lambda calls it only when
			// the scope's l() value differs after the children are placed.
			final Function0 onHelpersChanged = measureResult.b();
			final class TopActionBarSemanticsBlock extends Lambda<Unit> implements Function1<u_2, Unit> {
				TopActionBarSemanticsBlock() {
					super(1);
				}

				@Override
				public Unit invoke(u_2 $this$semantics) {
					invoke2($this$semantics);
					return Unit.INSTANCE;
				}

				public final void invoke2(u_2 $this$semantics) {
					Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
					e0_2.a($this$semantics, measurer);
				}
			}
			Modifier semanticsModifier = m_2.c(barModifier, false, new TopActionBarSemanticsBlock(), 1, null);
			final class TopActionBarContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
				TopActionBarContent() {
					super(2);
				}

				@Override
				public Unit invoke(Composer composer2, Integer num) {
					invoke(composer2, num.intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer composer2, int contentChanged) {
					if ((contentChanged & 0xb ^ 2) == 0 && composer2.k()) {
						composer2.K();
					} else {
						// helpersHashCode is taken before n() and before any child; comparing it
						// with l() after the last child shows whether that value changed during
						// this pass, and only then is onHelpersChanged invoked.
						final int helpersHashCode = constraintLayoutScope.l();
						constraintLayoutScope.n();
						final ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
						// Three references come from r(): a() for back, b() for the title and c()
						// for share; this assignment fixes which element each constraint lambda
						// targets.
						ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope2.r();
						final l3.g_2 backRef = refs.a();
						final l3.g_2 titleRef = refs.b();
						final l3.g_2 shareRef = refs.c();
						Function0 backClick = onBackButtonClick2;
						Modifier.Companion companion = Modifier.b_4;
						Modifier backModifier = constraintLayoutScope2.p(companion, backRef, ParentStartTopConstraints.INSTANCE);
						float iconPadding = 4;
						Modifier backPadded = PaddingKt.i(backModifier, h_2.l(iconPadding));
						ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt composableSingletons = ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt.INSTANCE;
						// The back button gets slot 0 of dirtyFlags via & 14, or-ed with 24576,
						// and its icon content is the first lambda from the ComposableSingletons
						// object.
						z0_2.a(backClick, backPadded, false, null, composableSingletons.getTopBarLambda1(), composer2, dirtyFlags & 14 | 24576, 12);
						composer2.A(511388516);
						// | rather than || so T runs for both references on every pass; the
						// BetweenReferencesConstraints instance is rebuilt only when either
						// reference reports a change or the slot is empty.
						boolean refsChanged = composer2.T(backRef) | composer2.T(shareRef);
						Object titleConstraints = composer2.C();
						if (refsChanged || titleConstraints == Composer.a.a()) {
							titleConstraints = new BetweenReferencesConstraints(backRef, shareRef);
							composer2.t(titleConstraints);
						}
						composer2.S();
						Modifier titleModifier = constraintLayoutScope2.p(companion, titleRef, (Function1) titleConstraints);
						// The title is the series_all_classes string in toolbarTitleColor and
						// toolbarTitleTextStyle, placed by constraints that refer to both icon
						// buttons.
						String titleText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.series_all_classes, composer2, 0);
						n2.u_2 titleStyle = TypographyKt.toolbarTitleTextStyle();
						d3_2.b(titleText, titleModifier, ColorPalette.toolbarTitleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65528);
						Modifier sharePadded = PaddingKt.i(constraintLayoutScope2.p(companion, shareRef, ParentEndTopConstraints.INSTANCE), h_2.l(iconPadding));
						// (dirtyFlags >> 3) & 14 moves onShareClick's slot 1 bits down into slot 0
						// for this call: a dirty value of 32 gives 4, one of 16 gives 2.
						z0_2.a(onShareClick, sharePadded, false, null, composableSingletons.getTopBarLambda2(), composer2, (dirtyFlags >> 3) & 14 | 24576, 12);
						if (constraintLayoutScope2.l() != helpersHashCode) {
							onHelpersChanged.invoke();
						}
					}
				}
			}
			// The bar content, wrapped by g1.c_2.b, and the policy from l3.j_2.g are handed to
			// v_2.a with the semantics-tagged bar modifier.
			v_2.a(semanticsModifier, (Function2) g1.c_2.b(restartComposer, -819894182, true, new TopActionBarContent()), measurePolicy, restartComposer, 48, 0);
			restartComposer.S();
			if (ComposerKt.M()) {
				ComposerKt.W();
			}
		} else {
			// Skip path: no children are emitted on this pass, but the restart lambda below is
			// still registered.
			restartComposer.K();
		}
		n1_2 m3 = restartComposer.m();
		if (m3 == null) {
			return;
		}
		final class TopActionBarRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
			TopActionBarRecomposer() {
				super(2);
			}

			@Override
			public Unit invoke(Composer composer2, Integer num) {
				invoke(composer2, num.intValue());
				return Unit.INSTANCE;
			}

			public final void invoke(Composer composer2, int recomposeChanged) {
				MasterclassSeriesScreenUIKt.seriesTopActionBar(onBackButtonClick, onShareClick, composer2, h1_2.a(changed | 1));
			}
		}
		m3.a(new TopActionBarRecomposer());
	}

	/**
	 * Returns the current height as a float through s() on the h_2 value; the three padding
	 * getters below follow the same single-state read.
	 */
	public static final float getContainerHeight(i2_2<h_2> state) {
		return state.getValue_2().s();
	}

	/**
	 * Unboxes the current alpha, whose two targets are 0.0f and 1.0f.
	 */
	public static final float getAlphaValue(i2_2<Float> state) {
		return state.getValue_2().floatValue();
	}

	public static final float getTagStartPadding(i2_2<h_2> state) {
		return state.getValue_2().s();
	}

	public static final float getTagTopPadding(i2_2<h_2> state) {
		return state.getValue_2().s();
	}

	public static final float getNameStartPadding(i2_2<h_2> state) {
		return state.getValue_2().s();
	}

	/**
	 * Raw-typed wrapper used inside the content lambdas; it and the three below each forward to
	 * the matching typed getter, so a change to how a value is read belongs in the typed getter.
	 */
	public static final float readAlpha(i2_2 state) {
		return getAlphaValue(state);
	}

	public static final float readTagStartPadding(i2_2 state) {
		return getTagStartPadding(state);
	}

	public static final float readTagTopPadding(i2_2 state) {
		return getTagTopPadding(state);
	}

	public static final float readNameStartPadding(i2_2 state) {
		return getNameStartPadding(state);
	}

	// Layout at the end of the motion, reached once the user has joined the series.
	public static final n_2 buildEndConstraintSet(boolean isEnrolled) {
		// Builds the end set through l3.j_2.a. All eleven ids looked up with q must match the
		// strings tagged on the children in the content lambdas; a mismatch on either side leaves
		// that child out of these constraints.
		final class EndConstraintSetBlock extends Lambda<Unit> implements Function1<ConstraintSetScope, Unit> {
			EndConstraintSetBlock() {
				super(1);
			}

			public final void constrain(ConstraintSetScope $this$ConstraintSet) {
				Intrinsics.checkNotNullParameter($this$ConstraintSet, "$this$ConstraintSet");
				l3.g_2 backgroundSpacer = $this$ConstraintSet.q("backgroundSpacer");
				l3.g_2 instructorImage = $this$ConstraintSet.q("insImageView");
				l3.g_2 tag = $this$ConstraintSet.q("tagTv");
				l3.g_2 title = $this$ConstraintSet.q("titleTv");
				l3.g_2 instructorName = $this$ConstraintSet.q("insNameTv");
				l3.g_2 joinButton = $this$ConstraintSet.q("joinBtn");
				l3.g_2 joinedButton = $this$ConstraintSet.q("joinedBtnTv");
				// A barrier over joinBtn and joinedBtnTv is built with 0.0f and handed to the
				// title constraints, so the end title is positioned against the two buttons
				// together rather than against either one.
				ConstraintLayoutBaseScope.c_2 buttonsBarrier = ConstraintLayoutBaseScope.c($this$ConstraintSet, new l3.g_2[]{joinButton, joinedButton}, 0.0f, 2, null);
				l3.g_2 remindIcon = $this$ConstraintSet.q("remindIconIv");
				l3.g_2 divider = $this$ConstraintSet.q("scheduleDivider");
				l3.g_2 schedule = $this$ConstraintSet.q("scheduleView");
				l3.g_2 bottomSpacer = $this$ConstraintSet.q("bottomEmptySpacer");
				// Constraints that need other elements receive their references as constructor
				// arguments, while those that need none are shared INSTANCE objects; in this set
				// the image, instructor name and remind icon take no references.
				$this$ConstraintSet.p(backgroundSpacer, new EndBackgroundSpacerConstraints(divider));
				$this$ConstraintSet.p(instructorImage, EndInstructorImageConstraints.INSTANCE);
				$this$ConstraintSet.p(tag, new EndTagConstraints(instructorImage));
				$this$ConstraintSet.p(title, new EndTitleConstraints(instructorImage, tag, buttonsBarrier));
				$this$ConstraintSet.p(instructorName, EndInstructorNameConstraints.INSTANCE);
				// isEnrolled reaches only the join and joined button constraints, and both of them
				// also take the remind icon reference.
				$this$ConstraintSet.p(joinButton, new EndJoinButtonConstraints(remindIcon, isEnrolled));
				$this$ConstraintSet.p(joinedButton, new EndJoinedButtonConstraints(remindIcon, isEnrolled));
				$this$ConstraintSet.p(remindIcon, EndRemindIconConstraints.INSTANCE);
				$this$ConstraintSet.p(divider, new EndDividerConstraints(instructorImage));
				$this$ConstraintSet.p(schedule, new EndScheduleConstraints(divider));
				$this$ConstraintSet.p(bottomSpacer, new EndBottomSpacerConstraints(divider));
			}

			@Override
			public Unit invoke(ConstraintSetScope scope) {
				constrain(scope);
				return Unit.INSTANCE;
			}
		}
		// The n_2 set built from this block is what seriesDetailsMotionLayout passes as its end
		// state.
		return l3.j_2.a(new EndConstraintSetBlock());
	}

	// Layout at the start of the motion, shown while the user has not joined the series.
	public static final n_2 buildStartConstraintSet(boolean isEnrolled) {
		// Start set: the same ids and barrier call as the end set, but more elements are chained:
		// the title hangs from the image and tag, the name from the image and title, both buttons
		// from the image, name and remind icon, and the remind icon from the name.
		final class StartConstraintSetBlock extends Lambda<Unit> implements Function1<ConstraintSetScope, Unit> {
			StartConstraintSetBlock() {
				super(1);
			}

			public final void constrain(ConstraintSetScope $this$ConstraintSet) {
				Intrinsics.checkNotNullParameter($this$ConstraintSet, "$this$ConstraintSet");
				l3.g_2 backgroundSpacer = $this$ConstraintSet.q("backgroundSpacer");
				l3.g_2 instructorImage = $this$ConstraintSet.q("insImageView");
				l3.g_2 tag = $this$ConstraintSet.q("tagTv");
				l3.g_2 title = $this$ConstraintSet.q("titleTv");
				l3.g_2 instructorName = $this$ConstraintSet.q("insNameTv");
				l3.g_2 joinButton = $this$ConstraintSet.q("joinBtn");
				l3.g_2 joinedButton = $this$ConstraintSet.q("joinedBtnTv");
				ConstraintLayoutBaseScope.c($this$ConstraintSet, new l3.g_2[]{joinButton, joinedButton}, 0.0f, 2, null);
				l3.g_2 remindIcon = $this$ConstraintSet.q("remindIconIv");
				l3.g_2 divider = $this$ConstraintSet.q("scheduleDivider");
				l3.g_2 schedule = $this$ConstraintSet.q("scheduleView");
				l3.g_2 bottomSpacer = $this$ConstraintSet.q("bottomEmptySpacer");
				$this$ConstraintSet.p(backgroundSpacer, new StartBackgroundSpacerConstraints(divider));
				$this$ConstraintSet.p(instructorImage, StartInstructorImageConstraints.INSTANCE);
				$this$ConstraintSet.p(tag, new StartTagConstraints(instructorImage));
				$this$ConstraintSet.p(title, new StartTitleConstraints(instructorImage, tag));
				$this$ConstraintSet.p(instructorName, new StartInstructorNameConstraints(instructorImage, title));
				// Both sets receive the same isEnrolled value from the caller, and in each only
				// the two button constraints use it.
				$this$ConstraintSet.p(joinButton, new StartJoinButtonConstraints(instructorImage, instructorName, remindIcon, isEnrolled));
				$this$ConstraintSet.p(joinedButton, new StartJoinedButtonConstraints(instructorImage, instructorName, remindIcon, isEnrolled));
				$this$ConstraintSet.p(remindIcon, new StartRemindIconConstraints(instructorName));
				$this$ConstraintSet.p(divider, new StartDividerConstraints(instructorImage));
				$this$ConstraintSet.p(schedule, new StartScheduleConstraints(divider));
				$this$ConstraintSet.p(bottomSpacer, new StartBottomSpacerConstraints(divider));
			}

			@Override
			public Unit invoke(ConstraintSetScope scope) {
				constrain(scope);
				return Unit.INSTANCE;
			}
		}
		// The n_2 set built from this block is what seriesDetailsMotionLayout passes as its start
		// state, shown at progress 0.0.
		return l3.j_2.a(new StartConstraintSetBlock());
	}
}
