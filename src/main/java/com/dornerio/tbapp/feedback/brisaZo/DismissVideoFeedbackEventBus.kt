package com.dornerio.tbapp.feedback.brisaZo

/**
 * EventBus event asking the open video feedback sheets to dismiss themselves.
 */
class DismissVideoFeedbackEventBus
