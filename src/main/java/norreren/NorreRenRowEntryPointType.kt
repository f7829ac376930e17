package norreren

import main.java.com.testbook.tbapp.models.smartBooks.SmartBooksListData

/**
 * Dashboard row holding the smart books list.
 */
data class NorreRenRowEntryPointType(
    val norreRenListData: SmartBooksListData,
)
