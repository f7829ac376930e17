/*
 * Declares Tasks, a class with no fields or methods.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

class Tasks
