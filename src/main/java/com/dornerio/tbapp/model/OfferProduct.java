package com.dornerio.tbapp.model;

/**
 * A product on offer, as the offers response lists it.
 */
public class OfferProduct {
}
