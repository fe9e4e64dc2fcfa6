/*
 * Declares the device-feature queries and adapts them to MissingIdInserter, so saving a feature
 * runs the inherited upsert. The value methods split into writes that store a confirmed value and
 * a write that records a requested value as pending.
 */
package com.sollarix.core.repository.feature;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.feature.Feature;

import java.util.List;

/**
 * Room DAO for device features (implemented by FeatureDaoImpl). A value written from the app is
 * stored with valuePending set until the hub confirms it.
 */
public abstract class FeatureDao extends MissingIdInserter<Feature> {
    /** Deletes the feature's row. */
    public abstract void deleteFeature(long id);

    public abstract void updateFeature(Feature feature);

    /** Stores the value as confirmed (pending cleared). */
    public abstract void setValue(long id, float value);

    /** Stores the value as confirmed (pending cleared). */
    public abstract void updateValue(long id, float value);

    /** Stores the value the app has asked for and marks it pending. */
    public abstract void increaseValue(long id, float value);

    public abstract void deleteAll();

    public abstract LiveData<List<Feature>> observeFeatures(long deviceId);

    public abstract LiveData<Feature> observeFeature(long featureId);

    public abstract Feature getFeature(long featureId);

    /** Stores the feature, replacing the stored row when it exists (run in a transaction). */
    public void saveFeature(Feature feature) {
        // upsert comes from MissingIdInserter, which drives this DAO's single-row and bulk hooks.
        upsert(feature);
    }

    /**
     * The base class's single-row update hook maps to updateFeature, which is the statement upsert
     * ends up running for a stored feature.
     */
    @Override
    public void update(Feature data) {
        updateFeature(data);
    }
}
