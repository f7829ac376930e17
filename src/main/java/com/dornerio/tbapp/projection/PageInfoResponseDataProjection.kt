package com.dornerio.tbapp.projection

/**
 * Selects the page info of a menu page (models.tb_super.menu.PageInfoResponseData), requested whole.
 */
class PageInfoResponseDataProjection {
    companion object {
        val projection: String
            get() = "{\"pageInfo\":1}"
    }
}
