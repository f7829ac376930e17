/*
 * Inherits all of FileProvider's behavior unchanged, as a separately named provider class.
 */
package com.dornerio.tbapp.doubt.common;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
