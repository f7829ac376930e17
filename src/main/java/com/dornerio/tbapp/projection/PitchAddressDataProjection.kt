package com.dornerio.tbapp.projection

/**
 * Selects every field of an address pitch (models.common.PitchAddressData) by its payload name.
 */
class PitchAddressDataProjection {
    companion object {
        val projection: String
            get() = "{\"pid\":1,\"pname\":1,\"pitchAddress\":1,\"bookBucketsAvailable\":1,\"hasBooks\":1}"
    }
}
