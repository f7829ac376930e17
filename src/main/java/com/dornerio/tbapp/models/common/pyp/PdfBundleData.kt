package com.dornerio.tbapp.models.common.pyp

import android.net.Uri
import com.dornerio.tbapp.model.Test

/**
 * A downloaded previous year paper, ready to show: where the file is, its language, the target
 * and test it belongs to, and what the screen may offer (attempting the test, changing language,
 * rating).
 */
data class PdfBundleData(
	val absolutePath: String,
	val pdfName: String,
	val fileURI: Uri,
	val language: String?,
	val testInfo: Test,
	val targetTitle: String,
	val targetID: String,
	val deepLink: String,
	val isTestAvailable: Boolean,
	val canTestUnlock: Boolean,
	val shouldShowChangeLanguage: Boolean,
	val alreadyRated: Boolean
)
