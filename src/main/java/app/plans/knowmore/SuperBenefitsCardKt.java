/*
 * Renders one benefit as a ConstraintLayout card, with a 50dp icon at the start, a title beside
 * it, a subtitle under the title and a divider under the subtitle. SuperBenefitsCard remembers a
 * Measurer, a ConstraintLayoutScope and a boolean state across recompositions and turns them into
 * a measure policy. It then emits a Layout whose content lambda rebuilds the references and
 * constrained children each time it runs. Each child's constraint block is one of the small
 * Function1 classes in this package, remembered and keyed on the reference it points at and its
 * flag.
 */
package app.plans.knowmore;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.foundation.ImageKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$SuperBenefitsCardKt;
import com.dornerio.tbapp.models.pageScreen.SuperBenefit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;
import kotlin.text.Regex;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import constraints.ConstraintLayoutMeasurePolicyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.TextStyle;

import inlinetext.AnnotatedStringBuilderKt;
import androidx.compose.foundation.text.InlineTextContent;

import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.TextKt;

import ui.components.BackgroundsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

public final class SuperBenefitsCardKt {
    /**
     * item must be non-null. isLeading drives the title's vertical links and the subtitle's
     * visibility, isTrailing drives the divider's visibility, and changed carries Compose's
     * parameter-change flags.
     */
    public static final void SuperBenefitsCard(final SuperBenefit item, final boolean isLeading, final boolean isTrailing, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The restart group lets Compose re-run just this function, and it must be closed by
        // endRestartGroup at the end.
        Composer restartComposer = composer.startRestartGroup(1051331827);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1051331827, changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.SuperBenefitsCard (SuperBenefitsCard.kt:37)");
        }
        // The card fills the width and height it is given, with the fraction arguments left at
        // their defaults.
        Modifier modifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), 0.0f, 1, null);
        restartComposer.startReplaceableGroup(-270267587);
        restartComposer.startReplaceableGroup(-3687241);
        // Each of these three blocks is a remember: it reads the slot and creates and stores the
        // value only when the slot holds the Empty marker. As a result the Measurer, scope and
        // state are built once and survive recomposition.
        Object rememberedMeasurer = restartComposer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedMeasurer == companion.getEmpty()) {
            rememberedMeasurer = new Measurer();
            restartComposer.updateRememberedValue(rememberedMeasurer);
        }
        restartComposer.endReplaceableGroup();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedScope = restartComposer.rememberedValue();
        if (rememberedScope == companion.getEmpty()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.updateRememberedValue(rememberedScope);
        }
        restartComposer.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedState = restartComposer.rememberedValue();
        if (rememberedState == companion.getEmpty()) {
            // A MutableState starting at false, created once and handed to the measure policy
            // helper below.
            rememberedState = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
            restartComposer.updateRememberedValue(rememberedState);
        }
        restartComposer.endReplaceableGroup();
        // Returns a measure policy plus a callback, and the callback is invoked at the end of the
        // content lambda when the helpers hash changes.
        Pair<MeasurePolicy, Function0<Unit>> rememberConstraintLayoutMeasurePolicy = ConstraintLayoutMeasurePolicyKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) rememberedState, measurer, restartComposer, 4544);
        MeasurePolicy measurePolicy = rememberConstraintLayoutMeasurePolicy.component1();
        final Function0<Unit> onHelpersChanged = rememberConstraintLayoutMeasurePolicy.component2();
        // Stores the remembered measurer as a semantics property of the layout node.
        Modifier semantics = SemanticsModifierKt.semantics(modifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override
            public Unit invoke(SemanticsPropertyReceiver semanticsReceiver) {
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                ConstraintLayoutKt.setMeasurer(semanticsReceiver, measurer);
                return Unit.INSTANCE;
            }
        }, 1, null);
        // The content is a composable lambda with a fixed key, so Compose can track and restart it
        // apart from the outer function.
        LayoutKt.Layout(semantics, ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer contentComposer, Integer contentChanged) {
                // Runs the body unless the composer is skipping and the flags show nothing
                // changed, in which case the whole group is skipped.
                if ((contentChanged.intValue() & 11) != 2 || !contentComposer.getSkipping()) {
                    // The helpers hash is read before reset so it can be compared after all
                    // children are constrained. reset then clears the previous pass so createRefs
                    // starts fresh.
                    int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                    constraintLayoutScope.reset();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    // The four references come in the order icon, title, subtitle, divider, and
                    // each later constraint block points at the one before it.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference iconRef = refs.component1();
                    ConstrainedLayoutReference titleRef = refs.component2();
                    ConstrainedLayoutReference subtitleRef = refs.component3();
                    ConstrainedLayoutReference dividerRef = refs.component4();
                    Painter painterResource = PainterResources_androidKt.painterResource(item.getIconRes(), contentComposer, 0);
                    Modifier.Companion companion = Modifier.Companion;
                    // The icon is a 50dp square clipped to a rounded shape of 20 percent, scaled
                    // to fit, and constrained by the shared IconConstraints.
                    ImageKt.Image(painterResource, "IconUrl", scope.constrainAs(ClipKt.clip(SizeKt.size(companion, Dp.dp((float) 50)), RoundedCornerShapeKt.RoundedCornerShape(20)), iconRef, IconConstraints.INSTANCE), null, ContentScale.Companion.getFit(), 0.0f, null, contentComposer, 24632, 104);
                    // Remembers the title block. Both changed() calls always run because | does
                    // not short-circuit, which keeps the slot reads in step, and a new
                    // TitleConstraints is built only when the icon reference or isLeading changes.
                    contentComposer.startReplaceableGroup(511388516);
                    boolean iconRefChanged = contentComposer.changed(iconRef);
                    Boolean titleLeading = Boolean.valueOf(isLeading);
                    boolean titleInvalid = contentComposer.changed(titleLeading) | iconRefChanged;
                    Object titleConstraints = contentComposer.rememberedValue();
                    if (titleInvalid || titleConstraints == Composer.Companion.getEmpty()) {
                        titleConstraints = new TitleConstraints(iconRef, isLeading);
                        contentComposer.updateRememberedValue(titleConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier constrainAs = scope.constrainAs(companion, titleRef, (Function1<? super ConstrainScope, Unit>) titleConstraints);
                    // The title sits inside a Box expanded inline, using a top-start Box measure
                    // policy. A layout node is created on first insertion or reused afterwards,
                    // and its measure policy, composition locals and composite key hash are
                    // written through the Updater.
                    contentComposer.startReplaceableGroup(733328855);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap currentCompositionLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(constrainAs);
                    // The node can only be emitted into a composer whose applier is an Applier,
                    // and otherwise invalidApplier reports an error.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor(contentComposer);
                    Updater.set(nodeComposer, rememberBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set(nodeComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    // Applies the constrainAs modifier built above to the Box node.
                    materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.constructor(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    String title = item.getTitle();
                    // A null title skips this branch and is shown as an empty string. A title
                    // containing the <pass_icon> marker gets an inline image in place of the
                    // marker.
                    if (title != null && new Regex("<pass_icon>").containsMatchIn(title)) {
                        contentComposer.startReplaceableGroup(-1873754139);
                        String splitTitle = item.getTitle();
                        String secondPart = null;
                        String[] splitStrings;
                        if (splitTitle != null) {
                            // Pattern.split drops trailing empty strings, so "Pass <pass_icon>"
                            // gives ["Pass "] and the second part falls back to "". By contrast,
                            // "<pass_icon> day" gives ["", " day"].
                            splitStrings = Pattern.compile("<pass_icon>").split(splitTitle);
                        } else {
                            splitStrings = null;
                        }
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        String firstPart;
                        // Only pieces 0 and 1 are used, so "A<pass_icon>B<pass_icon>C" shows "A",
                        // the image, then "B".
                        if (splitStrings != null && splitStrings.length > 0) {
                            firstPart = splitStrings[0];
                        } else {
                            firstPart = null;
                        }
                        if (firstPart == null) {
                            firstPart = "";
                        } else {
                            Intrinsics.checkNotNullExpressionValue(firstPart, "splitStrings?.get(0) ?: \"\"");
                        }
                        builder.append(firstPart);
                        // Inserts an inline-content span with id imageId. The map below supplies
                        // what is drawn for that id, so the two strings must match.
                        AnnotatedStringBuilderKt.appendInlineContent(builder, "imageId", null, 2, null);
                        if (splitStrings != null && splitStrings.length > 1) {
                            secondPart = splitStrings[1];
                        }
                        if (secondPart == null) {
                            secondPart = "";
                        } else {
                            Intrinsics.checkNotNullExpressionValue(secondPart, "splitStrings?.get(1) ?: \"\"");
                        }
                        builder.append(secondPart);
                        AnnotatedString complete = builder.toAnnotatedString();
                        // The placeholder reserves 24sp by 24sp centred on the text line and draws
                        // the lambda held by the card's composable singletons.
                        Map inlineContent = MapsKt.mapOf(TuplesKt.to("imageId", new InlineTextContent(new Placeholder(TextUnitKt.getSp(24), TextUnitKt.getSp(24), PlaceholderVerticalAlign.Companion.getTextCenter(), null), ComposableSingletons$SuperBenefitsCardKt.INSTANCE.getLambda1())));
                        // A copy of Body_regular with a single 20sp override, the same style the
                        // plain branch uses.
                        TextStyle titleStyle = TextStyle.copy$default(TypographyKt.getBody_regular(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(20), null, null, null, null, null, null, 16646143, null);
                        // inlineContent is passed so the imageId span renders, and the text colour
                        // comes from the theme.
                        TextKt.Text(complete, null, MaterialThemeKt.INSTANCE.colors(contentComposer, MaterialThemeKt.$stable).getText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, titleStyle, contentComposer, 0, 0, 98298);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-1873753021);
                        String plainTitle = item.getTitle();
                        String titleText = plainTitle == null ? "" : plainTitle;
                        TextStyle titleStyle = TextStyle.copy$default(TypographyKt.getBody_regular(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(20), null, null, null, null, null, null, 16646143, null);
                        TextKt.Text(titleText, null, MaterialThemeKt.INSTANCE.colors(contentComposer, MaterialThemeKt.$stable).getText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 0, 0, 65530);
                        contentComposer.endReplaceableGroup();
                    }
                    // Closes the Box content group, the node and the two Box groups in the reverse
                    // order of opening.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // A null subtitle is shown as an empty string, so the text still occupies its
                    // slot under the title.
                    String subtitle = item.getSubtitle();
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    TextStyle subtitleStyle = TypographyKt.getTitle_large();
                    long subtitleColor = MaterialThemeKt.INSTANCE.colors(contentComposer, MaterialThemeKt.$stable).getText();
                    Boolean subtitleLeading = Boolean.valueOf(isLeading);
                    // Same keyed remember as for the title, so a new SubtitleConstraints is built
                    // only when the title reference or isLeading changes.
                    contentComposer.startReplaceableGroup(511388516);
                    boolean titleRefChanged = contentComposer.changed(titleRef);
                    boolean subtitleInvalid = contentComposer.changed(subtitleLeading) | titleRefChanged;
                    Object subtitleConstraints = contentComposer.rememberedValue();
                    if (subtitleInvalid || subtitleConstraints == Composer.Companion.getEmpty()) {
                        subtitleConstraints = new SubtitleConstraints(titleRef, isLeading);
                        contentComposer.updateRememberedValue(subtitleConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    TextKt.Text(subtitle, scope.constrainAs(companion, subtitleRef, (Function1<? super ConstrainScope, Unit>) subtitleConstraints), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, contentComposer, 0, 0, 65528);
                    // Divider padding leaves start at its default and sets 16dp on top, end and
                    // bottom.
                    Modifier dividerModifier = PaddingKt.padding(companion, 0.0f, Dp.dp((float) 16), Dp.dp((float) 16), Dp.dp((float) 16), 1, null);
                    // The divider colour picks between two palette swatches depending on dark
                    // mode.
                    long dividerColor = BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.swatch100() : ColorPalette.swatch132();
                    Boolean dividerTrailing = Boolean.valueOf(isTrailing);
                    // Keyed remember of the divider block on the subtitle reference and
                    // isTrailing.
                    contentComposer.startReplaceableGroup(511388516);
                    boolean subtitleRefChanged = contentComposer.changed(subtitleRef);
                    boolean dividerInvalid = contentComposer.changed(dividerTrailing) | subtitleRefChanged;
                    Object dividerConstraints = contentComposer.rememberedValue();
                    if (dividerInvalid || dividerConstraints == Composer.Companion.getEmpty()) {
                        dividerConstraints = new DividerConstraints(subtitleRef, isTrailing);
                        contentComposer.updateRememberedValue(dividerConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    DividerKt.Divider(scope.constrainAs(dividerModifier, dividerRef, (Function1<? super ConstrainScope, Unit>) dividerConstraints), dividerColor, 0.0f, Dp.dp((float) 0), contentComposer, 3072, 4);
                    // If constraining the children changed the scope's helpers hash from the value
                    // read before reset, the callback from the measure policy is invoked.
                    if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }), measurePolicy, restartComposer, 48, 0);
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a scope is returned, it is given a lambda that re-calls SuperBenefitsCard with the
        // captured item and flags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer i) {
                    SuperBenefitsCardKt.SuperBenefitsCard(item, isLeading, isTrailing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
