package course.curriculum.ui;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import b0.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.ModuleEntity;
import com.dornerio.tbapp.resource_module.R;

import ui.components.BackgroundsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.utils.DateUtils;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/**
 * Row content for one module: the type icon, the name, a type-dependent subtitle, and a lock icon
 * when the module is not accessible.
 */
public final class ModuleItemContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ModuleEntity $sectionWiseData;
    public final boolean $hasAccess;
    public final Context $ctx;

    public ModuleItemContent(ModuleEntity moduleEntity, boolean hasAccess, Context context) {
        super(2);
        this.$sectionWiseData = moduleEntity;
        this.$hasAccess = hasAccess;
        this.$ctx = context;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the row when the change mask shows no changes and the composer allows skipping.
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1651802149, changed, -1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.RenroTro.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroTro.kt:162)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, null);
            ModuleEntity moduleEntity = this.$sectionWiseData;
            boolean hasAccess = this.$hasAccess;
            Context context = this.$ctx;
            composer.A(693286680);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal start = arrangement.g();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rowPolicy = RowKt.a(start, alignment.l(), composer, 0);
            composer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.r();
            ComposeUiNode.Companion uiNode = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = uiNode.a();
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
            Updater.c(rowUpdater, rowPolicy, uiNode.e());
            Updater.c(rowUpdater, rowLocalMap, uiNode.g());
            Function2 rowSetKeyHash = uiNode.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The icon depends on the theme at composition time, so a theme switch recomposes it
            // with the dark or light set.
            Painter moduleIcon = PainterResources_androidKt.d(BackgroundsKt.isDarkTheme(composer, 0) ? RenroTroKt.getModuleIconDark(moduleEntity.getType(), moduleEntity.isDemoClass()) : RenroTroKt.getModuleIcon(moduleEntity.getType(), moduleEntity.isDemoClass()), composer, 0);
            float iconPadding = 19;
            float iconTop = Dp.l(iconPadding);
            float sixteen = 16;
            ImageKt.a(moduleIcon, "", PaddingKt.m(companion, Dp.l(sixteen), iconTop, 0.0f, Dp.l(iconPadding), 4, null), null, null, 0.0f, null, composer, 56, 120);
            Modifier textRowModifier = SizeKt.h(companion, 0.0f, 1, null);
            Arrangement.HorizontalOrVertical textRowArrangement = arrangement.e();
            composer.A(693286680);
            MeasurePolicy textRowPolicy = RowKt.a(textRowArrangement, alignment.l(), composer, 6);
            composer.A(-1323940314);
            int textRowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap textRowLocalMap = composer.r();
            Function0<ComposeUiNode> textRowFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textRowMaterializer = LayoutKt.c(textRowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(textRowFactory);
            } else {
                composer.s();
            }
            Composer textRowUpdater = Updater.a(composer);
            Updater.c(textRowUpdater, textRowPolicy, uiNode.e());
            Updater.c(textRowUpdater, textRowLocalMap, uiNode.g());
            Function2 textRowSetKeyHash = uiNode.b();
            if (textRowUpdater.g() || !Intrinsics.areEqual(textRowUpdater.C(), textRowKeyHash)) {
                textRowUpdater.t(textRowKeyHash);
                textRowUpdater.B(textRowKeyHash, textRowSetKeyHash);
            }
            textRowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            composer.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
            composer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocalMap = composer.r();
            Function0<ComposeUiNode> columnFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(companion);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(columnFactory);
            } else {
                composer.s();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, uiNode.e());
            Updater.c(columnUpdater, columnLocalMap, uiNode.g());
            Function2 columnSetKeyHash = uiNode.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // A null name is shown as the text "null".
            String moduleName = String.valueOf(moduleEntity.getName());
            TextStyle titleStyle = TypographyKt.getTitleTextStyle();
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            long titleColor = theme.a(composer, themeStable).i();
            float titleTop = Dp.l(sixteen);
            float twelve = 12;
            TextKt.b(moduleName, SizeKt.g(PaddingKt.m(companion, Dp.l(twelve), titleTop, Dp.l(sixteen), 0.0f, 8, null), 0.7f), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            String type = moduleEntity.getType();
            String subTitle;
            // Video-like types build their own labels and leave subTitle empty, so the generic
            // subtitle below is not drawn for them.
            if (type != null && (type.equals("Video") || type.equals("Doubt Class") || type.equals("Live Class"))) {
                composer.A(-645323220);
                Boolean isDemoClass = moduleEntity.isDemoClass();
                if (Intrinsics.areEqual(isDemoClass, Boolean.TRUE)) {
                    composer.A(-645323078);
                    composer.A(-645322939);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    composer.A(-645322848);
                    int demoStyle = builder.m(new SpanStyle(ColorPalette.getDemoLabelColor(theme.a(composer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    // try/finally ensures each pushed span style is popped even if a string lookup
                    // throws, keeping the builder balanced.
                    try {
                        builder.i(StringResources_androidKt.b(R.string.free_demo_dot_design, composer, 0));
                    } finally {
                        builder.k(demoStyle);
                    }
                    composer.S();
                    int durationStyle = builder.m(new SpanStyle(ColorPalette.getSubtitleColor(theme.a(composer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    try {
                        Number duration = moduleEntity.getDuration();
                        String formattedDuration;
                        if (duration != null) {
                            long longValue = duration.longValue();
                            formattedDuration = DateUtils.INSTANCE.formatDuration(longValue);
                        } else {
                            formattedDuration = null;
                        }
                        // A demo with no duration still shows the coloured demo label, followed by
                        // no time.
                        if (formattedDuration != null) {
                            builder.i(formattedDuration);
                        }
                    } finally {
                        builder.k(durationStyle);
                    }
                    AnnotatedString demoLabel = builder.n();
                    composer.S();
                    TextStyle subtitleStyle = TypographyKt.getSubtitleTextStyle();
                    float labelTop = Dp.l(3);
                    TextKt.c(demoLabel, PaddingKt.m(companion, Dp.l(twelve), labelTop, 0.0f, Dp.l(sixteen), 4, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 0, 0, 131068);
                    composer.S();
                } else if (Intrinsics.areEqual(isDemoClass, Boolean.FALSE)) {
                    composer.A(-645320248);
                    Number duration = moduleEntity.getDuration();
                    String formattedDuration;
                    if (duration != null) {
                        long longValue = duration.longValue();
                        formattedDuration = DateUtils.INSTANCE.formatDuration(longValue);
                    } else {
                        formattedDuration = null;
                    }
                    if (formattedDuration != null) {
                        String videoLabel = StringResources_androidKt.b(R.string.video_dot_design, composer, 0) + " " + formattedDuration;
                        TextStyle subtitleStyle = TypographyKt.getSubtitleTextStyle();
                        long labelColor = ColorPalette.getSubtitleColor(theme.a(composer, themeStable));
                        float labelTop = Dp.l(4);
                        TextKt.b(videoLabel, PaddingKt.m(companion, Dp.l(twelve), labelTop, 0.0f, Dp.l(sixteen), 4, null), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65528);
                    }
                    composer.S();
                } else {
                    composer.A(-645318537);
                    composer.S();
                }
                composer.S();
                subTitle = "";
            } else {
                composer.A(-645318374);
                String moduleType = moduleEntity.getType();
                String totalT = moduleEntity.getTotalT();
                String totalTime = totalT == null ? "" : totalT;
                String maxM = moduleEntity.getMaxM();
                String maxMarks = maxM == null ? "" : maxM;
                String qCount = moduleEntity.getQCount();
                String questionCount = qCount != null ? qCount : "";
                List<Object> modules = moduleEntity.getModules();
                // The module count is passed as text; a null list becomes "null", which
                // getSubTitle treats as plural.
                subTitle = RenroTroKt.getSubTitle(context, moduleType, totalTime, maxMarks, questionCount, String.valueOf(modules != null ? Integer.valueOf(modules.size()) : null), composer, 8);
                composer.S();
            }
            composer.A(-1050944539);
            // An empty subtitle, as returned for unknown types, draws no Text at all.
            if (subTitle != null && subTitle.length() != 0) {
                TextStyle subtitleStyle = TypographyKt.getSubtitleTextStyle();
                float subTitleTop = Dp.l(3);
                TextKt.b(subTitle, PaddingKt.m(companion, Dp.l(twelve), subTitleTop, 0.0f, Dp.l(sixteen), 4, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65532);
            }
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            // the lock icon shows for modules that are neither demo nor accessible
            boolean unlocked = Intrinsics.areEqual(moduleEntity.isDemoClass(), Boolean.TRUE) || hasAccess;
            composer.A(-1408870483);
            if (!unlocked) {
                Painter lockIcon = PainterResources_androidKt.d(R.drawable.grouplock, composer, 0);
                float lockPadding = 25;
                ImageKt.a(lockIcon, "", PaddingKt.m(companion, 0.0f, Dp.l(lockPadding), Dp.l(iconPadding), Dp.l(lockPadding), 1, null), null, null, 0.0f, null, composer, 440, 120);
            }
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
