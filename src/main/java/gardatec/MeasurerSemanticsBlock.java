/*
 * Attaches the ConstraintLayout Measurer as a node's design-info provider. gardaTecCard builds
 * this block with its remembered Measurer and passes it to Modifier.semantics. Compose calls the
 * untyped invoke, which casts its argument and forwards it to the typed one.
 */
package gardatec;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function1;

public final class MeasurerSemanticsBlock extends Lambda implements Function1 {

  public final Measurer measurer;

  public MeasurerSemanticsBlock(Measurer measurer) {
    super(1);
    this.measurer = measurer;
  }

  public final void invoke(SemanticsPropertyReceiver receiver) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
    ToolingUtilsKt.setDesignInfoProvider(receiver, this.measurer);
  }

  @Override
  public Object invoke(Object obj) {
    invoke((SemanticsPropertyReceiver) obj);
    return Unit.INSTANCE;
  }
}
