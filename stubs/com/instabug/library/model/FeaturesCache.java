// Stand-in for the bug-reporting SDK's features cache entry (not served at the version used).
package com.instabug.library.model;

public class FeaturesCache {
    private final long ttl;
    private final String sdkVersion;
    private final String etag;

    public FeaturesCache(long ttl, String sdkVersion, String etag) {
        this.ttl = ttl;
        this.sdkVersion = sdkVersion;
        this.etag = etag;
    }

    public long getTtl() {
        return ttl;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getEtag() {
        return etag;
    }
}
