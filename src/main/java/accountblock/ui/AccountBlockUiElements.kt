/*
 * Compose pieces for the account-block screens: an action button, a consent row with a checkbox or
 * HTML text, and a WebView that renders an HTML fragment. The button and the consent row share one
 * MutableState<Color>. Checking the box writes the blue colour into that state, and the button
 * acts on a click only while the state holds that exact blue. The type string picks both the row's
 * layout and the button's action. Before the WebView renders a fragment, attributes are stripped
 * from its li tags.
 */
package accountblock.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockViewModel
import java.util.regex.Pattern
import app.config.AppPreferences
import app.ui.theme.TypographyKt
import ui.components.HtmlTextTB

/**
 * Within the blue-only guard, type picks the click's action: "showWarning" stores the
 * acknowledgement and dismisses the card, "blockedUser" starts mail, "firstTimeBlocked" posts the
 * block, and any other value closes the app.
 */
@Composable
fun Button(
    buttonColor: MutableState<Color>,
    buttonText: String,
    viewModel: AccountBlockViewModel?,
    userId: String?,
    context: Context,
    type: String,
    startMail: (Boolean) -> Unit,
    toDismissDialogCard: (Boolean) -> Unit
) {
    androidx.compose.material.Button(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .padding(horizontal = 20.dp),
        onClick = {
            // Clicks only take effect once the button shows the enabled colour
            if (buttonColor.value == Color(0xFF2D6BFA)) {
                // The acknowledgement is saved before the dismiss callback runs, so the flag is
                // already stored when the card goes away.
                if (type == "showWarning") {
                    AppPreferences.saveNeedToAcknowledge(true)
                    toDismissDialogCard(true)
                } else {
                    if (type == "blockedUser") {
                        startMail(true)
                    } else {
                        if (type == "firstTimeBlocked") {
                            // A null userId is sent as an empty string rather than skipping the
                            // call; a null viewModel skips it.
                            viewModel?.postPostUserBlocked(userId ?: "")
                        } else {
                            // "selfUnblockWait" and every unrecognised type both end up calling
                            // appClose(true).
                            if (type == "selfUnblockWait") {
                                viewModel?.appClose(true)
                            } else {
                                viewModel?.appClose(true)
                            }
                        }
                    }
                }
            }
        },
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColor.value
        )
    ) {
        Text(
            text = buttonText,
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = TypographyKt.fontFamily
            )
        )
    }
}

@Composable
fun LabelledCheckbox(
    markedText: String,
    buttonColor: MutableState<Color>,
    type: String
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the final branch writes to buttonColor, so for "blockedUser" and "selfUnblockWait"
        // the button stays whatever colour the caller gave it.
        if (type == "blockedUser") {
            HtmlTextTB(
                text = markedText,
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Center)
            )
        } else if (type == "selfUnblockWait") {
            HtmlTextTB(
                text = markedText,
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(x = 5.dp, y = 15.dp),
                style = TextStyle(fontSize = 16.sp)
            )
        } else {
            // remember keeps the tick across recompositions, and it starts false, so the button
            // starts out black and its clicks do nothing.
            val checkedState = remember { mutableStateOf(false) }

            Checkbox(
                checked = checkedState.value,
                onCheckedChange = { checkedState.value = it },
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        end = 0.dp
                    )
                    .offset(x = 0.dp, y = 0.dp),
                enabled = true,
                colors = CheckboxDefaults.colors(checkedColor = Color(0xFF2D6BFA))
            )

            // The colour is written during composition, so every recomposition after a toggle
            // pushes the matching colour; unticking sets Black, which the button's click guard
            // rejects.
            if (checkedState.value) {
                buttonColor.value = Color(0xFF2D6BFA)
            } else {
                buttonColor.value = Color.Black
            }
            HtmlTextTB(
                text = markedText,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 0.dp, top = 13.dp, end = 5.dp, bottom = 0.dp),
                style = TextStyle(fontSize = 15.sp)
            )
        }
    }
}

/**
 * The group needs whitespace after "li", so <li class="a">One</li> becomes <li>One</li>, while a
 * bare <li> is left alone; [^>]* can cross newlines, and MULTILINE has no effect here because the
 * pattern has no ^ or $.
 */
fun normalizeListItems(html: String): String {
    val pattern = Pattern.compile("<li(\\s[^>]*)>", Pattern.MULTILINE)
    val matcher = pattern.matcher(html)
    return matcher.replaceAll("<li>")
}

/**
 * width and height set the padding around the WebView in dp, not its size.
 */
@Composable
fun webViewForEachElement(element: String, width: Int, height: Int, type: String) {
    // factory builds the WebView once, while update runs on recomposition and reloads the whole
    // built document each time.
    AndroidView(
        factory = { webView ->
            WebView(webView).apply {
                // If setting wrap-content params or enabling JavaScript throws, the catch retries
                // with match-parent width and enables JavaScript again.
                try {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    settings.javaScriptEnabled = true
                } catch (e: Exception) {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    settings.javaScriptEnabled = true
                }
                // A hardware layer renders the WebView's content on the GPU.
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        },
        modifier = Modifier
            .wrapContentWidth()
            .padding(
                horizontal = width.dp,
                vertical = height.dp
            ),
        update = { webView ->
            webView.loadDataWithBaseURL(
                "",
                BlockedHtmlRenderer.INSTANCE.buildHtml(
                    webView.context,
                    cleanHtml(element),
                    "<body onload=\"stopLoading()\" style=\"margin: 0; padding: 0\">",
                    type
                ),
                "text/html",
                "utf-8",
                null
            )
        }
    )
}

/**
 * cleanHtml does nothing beyond the li normalisation.
 */
fun cleanHtml(html: String): String = normalizeListItems(html)
