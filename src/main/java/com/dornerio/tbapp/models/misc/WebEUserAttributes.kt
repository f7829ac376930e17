/*
 * Wraps a nullable map from string keys to values of any type.
 */
package com.dornerio.tbapp.models.misc

data class WebEUserAttributes (
    val prop: Map<String, Any>?
)
