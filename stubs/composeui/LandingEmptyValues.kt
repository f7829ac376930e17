// Java-callable form of foundation-layout's PaddingValues(horizontal, vertical) (PaddingValues-YgX7TsA, called as
// PaddingKt.b), whose Dp parameters give it a JVM name javac can't spell, as the decompiled masterclass landing
// empty states (masterclass/landing/ui/MasterclassLandingErrorEmptyUI) call it. It hands on to Compose.
@file:JvmName("LandingEmptyValues")

package composeui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

// PaddingValues(horizontal, vertical), in dp.
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))

