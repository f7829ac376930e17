package com.dornerio.tbapp.projection

/**
 * Field selection for a group's generic feedback form: availability and the form data fields that
 * GenericFeedbackFormData reads.
 */
class GenericFeedbackFormDataProjection {
    companion object {
        val projection: String
            get() = "{\"available\":1,\"data\":{\"groupId\":1,\"formId\":1,\"parentId\":1,\"parentType\":1,\"description\":1,\"submitted\":1}}"
    }
}
