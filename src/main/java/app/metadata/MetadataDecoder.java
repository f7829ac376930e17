/*
 * Contract for turning a media3 metadata input buffer into a Metadata object.
 */
package app.metadata;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

public interface MetadataDecoder {
    Metadata decode(MetadataInputBuffer inputBuffer);
}
