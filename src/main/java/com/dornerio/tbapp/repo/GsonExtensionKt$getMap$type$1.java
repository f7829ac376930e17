/*
 * TypeToken subclass that captures Object as the type for Gson deserialization.
 */
package com.dornerio.tbapp.repo;

import com.google.gson.reflect.TypeToken;

public final class GsonExtensionKt$getMap$type$1 extends TypeToken<Object> {
}
