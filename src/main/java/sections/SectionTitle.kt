package sections

import androidx.annotation.StringRes

/**
 * A title row of a test series section list, given as a string resource.
 */
data class SectionTitle(@StringRes val titleRes: Int)
