package com.dornerio.tbapp.models.params

/** A request to open the elite catalogue screen; it carries no data. */
class StartWelriRaCatalogueScreenParams
