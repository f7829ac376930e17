package com.dornerio.tbapp.models.tb_super

import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the PDF language picker: the curriculum PDFs, one per language.
 */
@Keep
@Parcelize
data class PDFLanguageSelectionBundle(
    val listOfCurrPdfs: List<CurrPdf>
) : Parcelable
