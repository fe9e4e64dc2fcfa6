// Stand-in for the bug-reporting SDK's settings (not served at the version used): the features cache only.
package com.instabug.library.settings;

import com.instabug.library.model.FeaturesCache;

public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private volatile FeaturesCache featuresCache;

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public FeaturesCache getFeaturesCache() {
        return featuresCache;
    }

    public void setFeaturesCache(FeaturesCache featuresCache) {
        this.featuresCache = featuresCache;
    }
}
