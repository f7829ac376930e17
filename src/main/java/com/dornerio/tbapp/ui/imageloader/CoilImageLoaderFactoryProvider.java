/*
 * Supplies Coil decoder factories: one for animated images, chosen by the device's API level, and
 * one for SVG. Each call returns a new factory.
 */
package com.dornerio.tbapp.ui.imageloader;

import android.os.Build;

import coil.decode.Decoder;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.decode.SvgDecoder;

public final class CoilImageLoaderFactoryProvider {
    // ImageDecoder is only available from API 28; older devices fall back to GifDecoder.
    public final Decoder.Factory createGifOrImageDecoderFactory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new ImageDecoderDecoder.Factory();
        } else {
            return new GifDecoder.Factory();
        }
    }

    public final Decoder.Factory createSvgDecoderFactory() {
        return new SvgDecoder.Factory();
    }

}
