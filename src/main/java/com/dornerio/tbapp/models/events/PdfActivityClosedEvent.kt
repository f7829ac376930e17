package com.dornerio.tbapp.models.events

/**
 * Posted when the PDF viewer screen closes.
 */
class PdfActivityClosedEvent
