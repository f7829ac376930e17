// Stand-in for the composer-taking calls that decompiled Kotlin (a composable lambda written out
// as a class whose invoke takes the Composer, e.g. newDashboard/RecommendedGoalsContent) makes:
// Kotlin cannot call a composable with an explicit composer, nor reach the Compose runtime's
// @PublishedApi internals (ComposeUiNode, BoxScopeInstance, columnMeasurePolicy ...), while Java
// sees their JVM forms. Each member keeps the name and parameters the Kotlin calls with and hands
// on to the real member (the colour-taking ones through composeui's Kotlin forms).
package composeui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class KotlinComposerCalls {
    private KotlinComposerCalls() {
    }

    // Column's measure policy (ColumnKt.columnMeasurePolicy).
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    // Box's measure policy (BoxKt.rememberBoxMeasurePolicy).
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints,
            Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    // The composite key hash (the runtime's currentCompositeKeyHash property).
    public static int currentCompositeKeyHash(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    // The layout's modifier materializer (LayoutKt.modifierMaterializerOf), typed on this file's
    // ComposeUiNode.
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    // Material's Text(...) with the slots as the Kotlin passes them; the ones its defaults mask
    // leaves out (all but text, color, textAlign and style) stay at the real defaults.
    public static void Text(String text, Modifier modifier, Color color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        MaterialValues.text(text, (defaults & 2) != 0 ? Modifier.Companion : modifier, ColorValues.unbox(color),
                textAlign, style, composer, 0);
    }

    // Material's CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap);
    // the slots its defaults mask leaves out stay at the real defaults.
    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long backgroundColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        KotlinComposerValues.circularProgressIndicator((defaults & 1) != 0 ? Modifier.Companion : modifier, color,
                strokeWidth, backgroundColor, strokeCap, defaults, composer, 0);
    }

    // The kit's text button (ui.components' TextButton), as the goal sections' "view more" calls it.
    public static void LabelButton(Modifier modifier, Modifier textModifier, String text, Integer icon, long textColor,
            long backgroundColor, TextStyle textStyle, long disabledColor, long disabledBackgroundColor,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        ui.components.ButtonsKt.TextButton(modifier, textModifier, text, icon, textColor, backgroundColor, textStyle,
                disabledColor, disabledBackgroundColor, onClick, composer, changed, defaults);
    }

    // The runtime's ComposeUiNode companion members, seen from Kotlin (the interface is internal).
    public static final class ComposeUiNode {
        private ComposeUiNode() {
        }

        private static final androidx.compose.ui.node.ComposeUiNode.Companion NODE =
                androidx.compose.ui.node.ComposeUiNode.Companion;
        public static final Function0<ComposeUiNode> Constructor = (Function0) NODE.getConstructor();
        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy =
                (Function2) NODE.getSetMeasurePolicy();
        public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals =
                (Function2) NODE.getSetResolvedCompositionLocals();
        public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash =
                (Function2) NODE.getSetCompositeKeyHash();
    }

    // BoxScope's align (the internal BoxScopeInstance).
    public static final class BoxScopeInstance {
        private BoxScopeInstance() {
        }

        public static Modifier align(Modifier modifier, Alignment alignment) {
            return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
        }
    }

    // MaterialTheme's colours as the Kotlin reads them (getColors with the theme's $stable).
    public static final class MaterialTheme {
        private MaterialTheme() {
        }

        public static final int $stable = androidx.compose.material.MaterialTheme.$stable;

        public static Colors getColors(Composer composer, int changed) {
            return androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, changed);
        }
    }
}
