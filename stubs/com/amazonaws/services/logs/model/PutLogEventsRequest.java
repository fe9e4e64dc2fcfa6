// Stand-in for com.amazonaws:aws-android-sdk-logs (model class), not served by a registry.
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.List;

public class PutLogEventsRequest extends AmazonWebServiceRequest {
    private final String logGroupName;
    private final String logStreamName;
    private final List<InputLogEvent> logEvents;
    private String sequenceToken;

    public PutLogEventsRequest(String logGroupName, String logStreamName, List<InputLogEvent> logEvents) {
        this.logGroupName = logGroupName;
        this.logStreamName = logStreamName;
        // Kept by reference; the SDK's constructor copies the events into a new list.
        this.logEvents = logEvents;
    }

    public PutLogEventsRequest withSequenceToken(String sequenceToken) {
        this.sequenceToken = sequenceToken;
        return this;
    }

    public String getLogGroupName() {
        return logGroupName;
    }

    public String getLogStreamName() {
        return logStreamName;
    }

    public List<InputLogEvent> getLogEvents() {
        return logEvents;
    }

    public String getSequenceToken() {
        return sequenceToken;
    }
}
