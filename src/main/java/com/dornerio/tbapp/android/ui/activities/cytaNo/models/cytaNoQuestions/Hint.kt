package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

/**
 * A question's hint as the practice API sends it; the app reads none of its fields.
 */
class Hint
