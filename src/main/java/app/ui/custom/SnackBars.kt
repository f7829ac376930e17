/*
 * Posts messages to a Material SnackbarHostState and renders them with a shared rounded,
 * palette-coloured style. The ShowSnackBar functions only enqueue a message. The SnackBarUI hosts,
 * bound to the same host state, draw whatever message is current and send the action button's
 * click to clickAction. A caller therefore places a host in the layout, then composes a
 * ShowSnackBar function with the same state whenever a message should appear.
 */
package app.ui.custom

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.theme.ColorPalette
import theme.fontFamily
import com.dornerio.ui_kit.R

@Composable
fun ShowSnackBar(text : String, actionLabel : String, snackbarHostState: SnackbarHostState){

    // Keyed only on the host state, so recomposing with new text or label does not post again.
    // Leaving composition cancels the still-suspended showSnackbar call. With Indefinite duration,
    // the message stays until dismissed.
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showSnackbar(text, actionLabel, duration = SnackbarDuration.Indefinite)
    }

}

@Composable
fun ShowSnackBar(text: String, actionLabel: String, scaffoldState: ScaffoldState) {

    val snackBarHostState = scaffoldState.snackbarHostState

    LaunchedEffect(snackBarHostState) {
        scaffoldState.snackbarHostState.showSnackbar(text, actionLabel, duration = SnackbarDuration.Indefinite)
    }

}

@Composable
fun ShowSnackBarShort(text: String, actionLabel: String, snackbarHostState: SnackbarHostState){

    LaunchedEffect(snackbarHostState) {
        // Short duration lets the host dismiss the message on its own timer, ending this effect's
        // suspension without a user action.
        snackbarHostState.showSnackbar(text, actionLabel, duration = SnackbarDuration.Short)
    }

}

@Composable
fun SnackBarUI(snackBarHostState: SnackbarHostState, modifier: Modifier = Modifier, clickAction : () -> Unit) {
    // Renders nothing while the host state has no current message; a message posted while another
    // is shown waits its turn.
    SnackbarHost(

        hostState = snackBarHostState,
        modifier = modifier,

        snackbar = { snackbarData ->
            Snackbar(
                modifier = Modifier.padding(16.dp),
                action = {
                    snackbarData.actionLabel?.let { actionLabelNotnull ->
                        TextButton(onClick = clickAction) {
                            // Reached for any non-null action label, so an empty label still
                            // produces an empty button here, unlike in SnackBarUIWithIcon.
                            Text(text = actionLabelNotnull,
                                color = MaterialTheme.colors.primary,
                                style = fontFamily
                            )
                        }
                    }
                },
                shape = RoundedCornerShape(8.dp),
                backgroundColor = ColorPalette.swatch131
            ) {
                Text(text = snackbarData.message, color = ColorPalette.swatch194,
                    style = fontFamily
                )
            }
        }
    )
}

@Composable
fun SnackBarUIWithIcon(snackBarHostState: SnackbarHostState, modifier: Modifier = Modifier, icon : Int = R.drawable.ic_grey_info, clickAction : () -> Unit) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier,
        snackbar = { snackbarData ->
            Snackbar(
                modifier = Modifier.padding(16.dp),
                action = {
                    snackbarData.actionLabel?.let { actionLabelNotnull ->
                        if(actionLabelNotnull.isNotEmpty()){
                            // The click calls clickAction only; the snackbarData action and
                            // dismiss methods are not invoked by this code.
                            TextButton(onClick = clickAction) {
                            Text(text = actionLabelNotnull,
                                color = MaterialTheme.colors.secondary,
                                style = fontFamily
                            )
                        }
                        }

                    }
                },
                shape = RoundedCornerShape(8.dp),
                backgroundColor = ColorPalette.swatch131
            ) {
                Row {
                    // icon is a drawable resource id and defaults to R.drawable.ic_grey_info; the
                    // 21dp image is centred vertically against the text.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .size(21.dp, 21.dp)
                            .align(Alignment.CenterVertically)
                    )
                    // The 12dp top and bottom padding sets the row's height. The 9dp start gap
                    // separates the text from the icon.
                    Text(
                        text = snackbarData.message,
                        modifier = Modifier.padding(
                            start = 9.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 12.dp
                        ),
                        color = ColorPalette.swatch194,
                        style = fontFamily
                    )
                }
            }
        }
    )
}
