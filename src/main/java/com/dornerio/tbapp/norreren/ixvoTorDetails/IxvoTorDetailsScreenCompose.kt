package com.dornerio.tbapp.norreren.ixvoTorDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ixvotor.IxvoTorViewModel

/**
 * The Kotlin form of the book-delivery form composable (IxvoTorDetailsScreenKt, decompiled Java that takes
 * the Composer itself): the form's sections with their books, and the submit button calling onSubmitForm.
 */
@Composable
fun IxvoTorDetailsScreen(it: IxvoTorScreenState, viewModel: IxvoTorViewModel, onSubmitForm: () -> Unit) {
    IxvoTorDetailsScreenKt.IxvoTorDetailsScreen(it, viewModel, onSubmitForm, currentComposer, 0)
}
