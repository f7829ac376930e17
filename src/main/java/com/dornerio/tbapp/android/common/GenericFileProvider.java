/*
 * Subclasses the AndroidX FileProvider and adds or overrides nothing of its own.
 */
package com.dornerio.tbapp.android.common;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
