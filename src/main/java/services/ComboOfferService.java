package services;

/**
 * The combo offers service that ComboOfferRepo holds; no endpoint of it is called yet.
 */
public interface ComboOfferService {
}
