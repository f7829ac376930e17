/*
 * Shows a bottom-sheet card where the user types an email address to enroll in a mentorship email
 * program. The field starts with the stored email, and every edit updates the local email state,
 * which re-triggers validation. The Enroll Now button is enabled only while that validation
 * passes, and a click passes the current text, untrimmed, to enrollNowButtonClicked, leaving the
 * caller to decide what enrolling does.
 */
package app.newsletter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.config.AppPreferences as MySharedPreferences
import app.fragment.util.StringFormatUtils
import ui.components.TbAppFilledButtonLarge

@Composable
fun FillEmailBottomSheet(enrollNowButtonClicked: (String) -> Unit) {
    // remember keeps the typed text across recompositions; when no email is stored, the field
    // starts empty.
    var email by remember { mutableStateOf(MySharedPreferences.getEmail() ?: "") }
    var isChecked by remember { mutableStateOf(false) }

    // Keyed on email, the effect restarts after each change, so isChecked updates after the
    // composition that shows the new text, not within it.
    LaunchedEffect(key1 = email) {
        isChecked = StringFormatUtils.isValidMail(email)
    }

    // Only the top corners are rounded by 14 dp; the bottom ones keep the default of zero,
    // matching a sheet anchored to the bottom of the screen.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp, 14.dp),
    ) {
        Column(verticalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            // Header with a fixed title, prompt and mail icon from the resource module.
            EmailLetterSimilarComponent(
                title = "Arjun Mehta’s Weekly Mentorship Email Program",
                description = "Enter Your Email Address to Enroll For free",
                imageRes = com.dornerio.tbapp.resource_module.R.drawable.ic_mail
            )

            // fill email
            OutlinedTextField(
                value = email ?: "",
                onValueChange = {
                    email = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                placeholder = {
                    Text(text = "Enter Email")
                },
                shape = RoundedCornerShape(8.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
            )

            // enroll now button
            TbAppFilledButtonLarge(
                text =  "Enroll Now",
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                isEnabled = isChecked,
                onClick = {
                    enrollNowButtonClicked.invoke(email)
                }
            )
        }
    }
}
