/*
 * Maps a marketplace ID and an Environment to a host string. The ID is looked up in a
 * MarketplaceRegionMap to get a region name, the name becomes a MarketplaceRegion constant, and
 * the Environment picks one of that constant's three hosts. The map is built once in the
 * constructor and held in a public field, so code outside can reach it between calls.
 */
package com.amazon.raltetra.mobile.service;

import appconfig.Environment;

/** Service Marketplace EndPoint Resolver */
public class MarketplaceEndpointResolver {
    public MarketplaceRegionMap regionMap;

    /**
     * Initializes MarketplaceEndpointResolver with MarketplaceRegionMap.
     */
    public MarketplaceEndpointResolver() {
        regionMap = new MarketplaceRegionMap();
    }

    /**
     * Returns corresponding endpoint based on obfuscatedMarketplaceId and endpointType.
     *
     * @param obfuscatedMarketplaceId String representing the obfuscated marketplace ID.
     * @param endpointType {@link Environment} representing the corresponding endpoint type.
     * @return String corresponding endpoint.
     */
    public String getEndpoint(String obfuscatedMarketplaceId, Environment endpointType) {
        if (obfuscatedMarketplaceId == null || obfuscatedMarketplaceId.isEmpty()) {
            throw new IllegalArgumentException("obfuscatedMarketplaceId cannot be null.");
        }

        if (null == endpointType) {
            throw new IllegalArgumentException("endpointType cannot be null.");
        }

        // An ID missing from the map yields null and is reported as unsupported state rather than
        // as a bad argument.
        String region = regionMap.marketplaceToRegion.get(obfuscatedMarketplaceId);

        if (region == null) {
            throw new IllegalStateException("obfuscatedMarketplaceId is not supported.");
        }

        // The region string must exactly match a constant name such as "EU"; Enum.valueOf throws
        // IllegalArgumentException for any other value.
        MarketplaceRegion endoint = MarketplaceRegion.valueOf(region);
        switch (endpointType) {
            case MSH:
                return endoint.mshHost;
            case SHM:
                return endoint.shmHost;
            case LIVE_BETA:
                return endoint.liveBetaHost;
            // Any Environment constant other than MSH, SHM and LIVE_BETA reaches here and is
            // rejected by its name.
            default:
                throw new IllegalArgumentException(
                        String.format("%s is not a supported endpoint.", endpointType.name()));
        }
    }

    /** Marketplace region enum. */
    public enum MarketplaceRegion {
        /** NA Region. */
        NA("msh.region-na.example/mwl", "shm.region-na.example/mwl", "live-beta.internal.example/mwl"),
        /** EU Region. */
        EU("msh.region-eu.example/mwl", "shm.region-eu.example/mwl",
            "live-beta.internal.example/mwl"),
        /** FE Region. */
        FE("msh.region-fe.example/mwl", "shm.region-fe.example/mwl", "live-beta.internal.example/mwl"),
        /** CN Region. */
        CN("msh.region-cn.example/mwl", "shm.region-cn.example/mwl", "live-beta.internal.example/mwl");

        /**
         * One host per supported Environment; the LIVE_BETA host is the same in every region,
         * while the MSH and SHM hosts differ.
         */
        public String mshHost;
        public String shmHost;
        public String liveBetaHost;

        MarketplaceRegion(String mshHost, String shmHost, String liveBetaHost) {
            this.mshHost = mshHost;
            this.shmHost = shmHost;
            this.liveBetaHost = liveBetaHost;
        }
    }
}
