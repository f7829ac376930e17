// Stand-in for the Java-side form of Material's Scaffold (Scaffold-27mzLpw, called as ScaffoldKt.a),
// whose Dp, Color and FabPosition parameters give it a JVM name javac cannot name: the same eighteen
// parameters in the same order, the drawer elevation in dp, the colours as packed Color longs and the
// FAB position as its int value, so that the UI kit's FAB demo calls it with its own arguments and
// default mask; it hands on to Compose's Scaffold.
@file:JvmName("FabValues")

package composeui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// The FabPosition whose int value is the given one (Start, Center or End); End when none is.
private fun fabPosition(value: Int): FabPosition =
    listOf(FabPosition.Start, FabPosition.Center, FabPosition.End).firstOrNull { it.hashCode() == value } ?: FabPosition.End

@Composable
fun scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = FabPosition.End.hashCode(),
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Float = DrawerDefaults.Elevation.value,
    drawerBackgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    drawerContentColor: Long = contentColorFor(Color(drawerBackgroundColor.toULong())).value.toLong(),
    drawerScrimColor: Long = DrawerDefaults.scrimColor.value.toLong(),
    backgroundColor: Long = MaterialTheme.colors.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier,
    scaffoldState,
    topBar,
    bottomBar,
    snackbarHost,
    floatingActionButton,
    fabPosition(floatingActionButtonPosition),
    isFloatingActionButtonDocked,
    drawerContent,
    drawerGesturesEnabled,
    drawerShape,
    Dp(drawerElevation),
    Color(drawerBackgroundColor.toULong()),
    Color(drawerContentColor.toULong()),
    Color(drawerScrimColor.toULong()),
    Color(backgroundColor.toULong()),
    Color(contentColor.toULong()),
    content,
)
