/*
 * Empty class; @Keep stops code shrinking from removing or renaming it.
 */
package com.dornerio.tbapp.android.groupPasses.details.models.groupDetails

import androidx.annotation.Keep

@Keep
class GroupPassNote
