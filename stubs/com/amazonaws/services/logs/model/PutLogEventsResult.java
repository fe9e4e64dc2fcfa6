// Stand-in for com.amazonaws:aws-android-sdk-logs (model class), not served by a registry.
package com.amazonaws.services.logs.model;

public class PutLogEventsResult {
    private String nextSequenceToken;

    public PutLogEventsResult withNextSequenceToken(String token) {
        this.nextSequenceToken = token;
        return this;
    }

    public String getNextSequenceToken() {
        return nextSequenceToken;
    }
}
