package homecards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt
import com.dornerio.tbapp.R

// The home list's students-selected strip (the "students_selected" component of the home
// sequence, StudentsSelectedContent): the count the home repository gives, then its label, on the
// surface colour. Its caller (decompiled, with the composer passed by hand) calls it with the
// composer, so the strip is composed through a composable lambda on that composer.
fun StudentsSelectedUI(selectedStudentsText: String, composer: Composer, changed: Int) {
    composableLambda(composer, 1490925827, true, @Composable {
        StudentsSelectedStrip(selectedStudentsText)
    })(composer, changed)
}

@Composable
private fun StudentsSelectedStrip(selectedStudentsText: String) {
    Spacer(modifier = Modifier.height(12.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = selectedStudentsText, style = TypographyKt.getTitleLarge(), color = MaterialTheme.colors.primary)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(R.string.students_selected_label), style = TypographyKt.getBodyMedium(), color = MaterialTheme.colors.onSurface)
    }
}
