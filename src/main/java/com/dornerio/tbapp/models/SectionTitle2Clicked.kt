/*
 * Wraps one SectionTitleViewType2 item as a single value for a click.
 */
package com.dornerio.tbapp.models

import com.dornerio.tbapp.models.viewType.SectionTitleViewType2

data class SectionTitle2Clicked(val sectionTitleViewType2: SectionTitleViewType2)
