package app.caltaza.ui;

import android.text.Html;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImagePainterKt;
import coil.request.ImageRequest;

import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel;

import testseries.TestSeriesLockedDialogUiModel;

import hb.i_2;

import images.ImageUrlHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import shapes.DividerShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Content of the constraint layout inside the card. It holds the photo, one row per feature, a
 * divider, the "Included in" caption and the join button.
 */
public final class DetailsContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $callback;
    public final int $changed;
    public final ConstraintLayoutScope $constraintScope;
    public final TestSeriesLockedDialogUiModel $goalData;
    public final int $index;
    public final GoalCaltaZaUIModel $caltaZa;
    public final Function0<Unit> $onContentChanged;

    public DetailsContent(ConstraintLayoutScope constraintLayoutScope, int index, Function0<Unit> onContentChanged, GoalCaltaZaUIModel goalCaltaZaUIModel, TestSeriesLockedDialogUiModel testSeriesLockedDialogUiModel, Function0<Unit> callback, int changed) {
        super(2);
        this.$constraintScope = constraintLayoutScope;
        this.$index = index;
        this.$onContentChanged = onContentChanged;
        this.$caltaZa = goalCaltaZaUIModel;
        this.$goalData = testSeriesLockedDialogUiModel;
        this.$callback = callback;
        this.$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        if ((changedFlags & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        // The helper hash is taken before the scope is reset. At the end it is compared with the
        // new hash to tell whether the constraint helpers changed during this pass.
        int helpersHashCode = this.$constraintScope.l();
        this.$constraintScope.n();
        ConstraintLayoutScope constraintLayoutScope = this.$constraintScope;
        ConstraintLayoutScope.ConstrainedLayoutReferences references = constraintLayoutScope.r();
        ConstrainedLayoutReference anchorReference = references.a();
        references.b();
        ConstrainedLayoutReference contentReference = references.c();
        Alignment.Horizontal columnAlignment = Alignment.Companion.g();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        composer.A(1157296644);
        // The constraint block is rebuilt only when the anchor reference changes or nothing has
        // been remembered yet.
        boolean referenceChanged = composer.T(anchorReference);
        Object constrainBlock = composer.C();
        if (referenceChanged || constrainBlock == Composer.Companion.a()) {
            constrainBlock = new ConstrainedBlock(anchorReference);
            composer.t(constrainBlock);
        }
        composer.S();
        Modifier columnModifier = constraintLayoutScope.p(modifierCompanion, contentReference, (Function1) constrainBlock);
        composer.A(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), columnAlignment, composer, 48);
        composer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.r();
        ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = composeUiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOfModifier = LayoutKt.c(columnModifier);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(factory);
        } else {
            composer.s();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, columnMeasurePolicy, composeUiNode.e());
        Updater.c(updater, localMap, composeUiNode.g());
        Function2 setCompositeKeyHash = composeUiNode.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializerOfModifier.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(composer.z(AndroidCompositionLocals_androidKt.g()));
        String photo = this.$caltaZa.getPhoto();
        // Without a photo the image request gets a null URL. A set photo is first turned into a
        // full URL through ImageUrlHelper.
        AsyncImagePainter photoPainter = SingletonAsyncImagePainterKt.a(requestBuilder.d(photo != null ? ImageUrlHelper.toImageUrl(photo) : null).z(i_2.d).a(), null, null, null, 0, composer, 8, 30);
        ContentScale contentScale = ContentScale.Companion.d();
        // Fills the card width, with height capped at 300 dp, then gets 8 dp padding and corners
        // clipped to a 10 dp radius.
        Modifier imageSize = SizeKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, Dp.l(300), 1, null);
        float smallSpacing = 8;
        Modifier imageModifier = PaddingKt.i(imageSize, Dp.l(smallSpacing));
        float cornerRadius = 10;
        ImageKt.a(photoPainter, "", ClipKt.a(imageModifier, RoundedCornerShapeKt.f(Dp.l(cornerRadius))), null, contentScale, 0.0f, null, composer, 24624, 104);
        String features = this.$caltaZa.getFeatures();
        // Splits features on "<li>" so each list item becomes one entry. Text before the first
        // "<li>" becomes an entry too and is usually empty.
        List featureItems = features != null ? StringsKt.split$default(features, new String[]{"<li>"}, false, 0, 6, null) : null;
        composer.A(-1876359500);
        if (featureItems != null) {
            Iterator iterator = featureItems.iterator();
            while (iterator.hasNext()) {
                // HTML tags and entities are removed from each entry. Entries that are blank
                // afterwards draw no row.
                String featureText = Html.fromHtml((String) iterator.next()).toString();
                // This group is opened and closed for every entry, including skipped ones, so
                // group starts and ends stay balanced across recompositions.
                composer.A(-1876359298);
                if (featureText != null && !StringsKt.isBlank(featureText) && featureText.length() != 0) {
                    Modifier.Companion rowCompanion = Modifier.Companion;
                    Modifier rowWidth = SizeKt.h(rowCompanion, 0.0f, 1, null);
                    float rowHorizontalPadding = 16;
                    float rowStart = Dp.l(rowHorizontalPadding);
                    float rowVerticalPadding = 6;
                    Modifier rowModifier = PaddingKt.l(rowWidth, rowStart, Dp.l(rowVerticalPadding), Dp.l(rowHorizontalPadding), Dp.l(rowVerticalPadding));
                    Alignment.Vertical rowAlignment = Alignment.Companion.i();
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.g();
                    composer.A(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.a(rowArrangement, rowAlignment, composer, 54);
                    composer.A(-1323940314);
                    int rowKeyHash = ComposablesKt.a(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.r();
                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowFactory = rowNode.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
                    if (!(composer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer.H();
                    if (composer.g()) {
                        composer.N(rowFactory);
                    } else {
                        composer.s();
                    }
                    Composer rowUpdater = Updater.a(composer);
                    Updater.c(rowUpdater, rowMeasurePolicy, rowNode.e());
                    Updater.c(rowUpdater, rowLocalMap, rowNode.g());
                    Function2 setRowKeyHash = rowNode.b();
                    if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.t(Integer.valueOf(rowKeyHash));
                        rowUpdater.B(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.A(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    long bulletTextColor = ColorPalette.bulletTextColor();
                    TextAlign.Companion textAlignCompanion = TextAlign.Companion;
                    int bulletAlign = textAlignCompanion.f();
                    TextStyle bulletStyle = TypographyKt.bodyTextStyle();
                    Modifier bulletBackground = BackgroundKt.c(rowCompanion, ColorPalette.bulletColor(), RoundedCornerShapeKt.i());
                    float bulletSize = 5;
                    // A blank text on a small circular background draws the list bullet
                    TextKt.b(" ", SizeKt.v(SizeKt.i(bulletBackground, Dp.l(bulletSize)), Dp.l(bulletSize)), bulletTextColor, 0L, null, null, null, 0L, null, TextAlign.g(bulletAlign), 0L, 0, false, 0, 0, null, bulletStyle, composer, 6, 0, 65016);
                    // The gap between bullet and text reuses the 10 dp corner radius value.
                    SpacerKt.a(SizeKt.v(rowCompanion, Dp.l(cornerRadius)), composer, 6);
                    TextKt.b(featureText, null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).i(), 0L, null, null, null, 0L, null, TextAlign.g(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, TypographyKt.bodyTextStyle(), composer, 0, 0, 65018);
                    composer.S();
                    composer.u();
                    composer.S();
                    composer.S();
                }
                composer.S();
            }
        }
        composer.S();
        Modifier.Companion footerCompanion = Modifier.Companion;
        SpacerKt.a(SizeKt.i(footerCompanion, Dp.l(smallSpacing)), composer, 6);
        float sidePadding = 16;
        float dividerStart = Dp.l(sidePadding);
        float dividerEnd = Dp.l(sidePadding);
        // The divider is inset 16 dp on each side with a 4 dp top margin, and its shape uses the
        // 10 dp radius.
        DividerKt.a(BackgroundKt.c(PaddingKt.m(footerCompanion, dividerStart, Dp.l(4), dividerEnd, 0.0f, 8, null), ColorPalette.dividerColor(), new DividerShape(Dp.l(cornerRadius), null)), 0L, 0.0f, 0.0f, composer, 0, 14);
        String includedText = "Included in " + this.$goalData.getGoalTitle() + " ZalteTia";
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.b;
        long includedTextColor = ColorPalette.secondaryTextColor(materialTheme.a(composer, themeStable));
        int includedAlign = TextAlign.Companion.f();
        TextStyle includedStyle = TypographyKt.captionTextStyle();
        TextKt.b(includedText, PaddingKt.m(footerCompanion, 0.0f, Dp.l(sidePadding), 0.0f, 0.0f, 13, null), includedTextColor, 0L, null, null, null, 0L, null, TextAlign.g(includedAlign), 0L, 0, false, 0, 0, null, includedStyle, composer, 48, 0, 65016);
        Modifier buttonModifier = SizeKt.z(SizeKt.h(PaddingKt.i(footerCompanion, Dp.l(sidePadding)), 0.0f, 1, null), null, false, 3, null);
        ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
        long buttonBackground = materialTheme.a(composer, themeStable).l();
        int buttonDefaultsStable = ButtonDefaults.l;
        ButtonColors buttonColors = buttonDefaults.a(buttonBackground, 0L, 0L, 0L, composer, buttonDefaultsStable << 12, 14);
        RoundedCornerShape buttonShape = RoundedCornerShapeKt.f(Dp.l(smallSpacing));
        // Elevation is 0 dp, so the button lies flat on the card.
        ButtonElevation buttonElevation = buttonDefaults.b(Dp.l(0), 0.0f, 0.0f, 0.0f, 0.0f, composer, buttonDefaultsStable << 15 | 6, 30);
        composer.A(1157296644);
        boolean callbackChanged = composer.T(this.$callback);
        Object clickHandler = composer.C();
        if (callbackChanged || clickHandler == Composer.Companion.a()) {
            clickHandler = new CallbackRunner(this.$callback);
            composer.t(clickHandler);
        }
        composer.S();
        ButtonKt.a((Function0) clickHandler, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, null, (Function3) ComposableLambdaKt.b(composer, -631254044, true, new JoinButtonContent(this.$goalData)), composer, 805306416, 332);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        // If the helpers changed while this content was composed, the layout is told to remeasure.
        if (this.$constraintScope.l() != helpersHashCode) {
            this.$onContentChanged.invoke();
        }
    }
}
