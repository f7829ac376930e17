/*
 * Wraps the list of FaqItem entries that make up one set of FAQs.
 */
package com.dornerio.tbapp.models.passes.models

data class FAQModels(val faqs: List<FaqItem>)
