/*
 * Builds a new ViewModelFactory for RequestCallbackViewModel on every call, handing it
 * ViewModelDependencies as the source of new instances.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.lifecycle.ViewModelProvider
import factory.ViewModelFactory
import app.animation2.RequestCallbackViewModel

private object ViewModelInitializer : () -> ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(RequestCallbackViewModel::class, ViewModelDependencies)
    }
}
