/*
 * Request body Gson writes from source_id and source_type; a field left null is dropped from the
 * JSON under Gson's default settings.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Makes a saved card or bank account the default payment source.
 */
public class DefaultPaymentCardRequest {

    @SerializedName("source_id")
    @Expose
    private String sourceId;

    /**
     * Accepts any string; nothing here limits it to a card or a bank account value.
     */
    @SerializedName("source_type")
    @Expose
    private String sourceType;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
