// Stand-in for com.amazonaws:aws-android-sdk-logs (model class), not served by a registry.
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonWebServiceRequest;

public class CreateLogStreamRequest extends AmazonWebServiceRequest {
    private final String logGroupName;
    private final String logStreamName;

    /**
     * This is the only constructor, while the SDK class also has a no-argument one and setters.
     */
    public CreateLogStreamRequest(String logGroupName, String logStreamName) {
        this.logGroupName = logGroupName;
        this.logStreamName = logStreamName;
    }

    public String getLogGroupName() {
        return logGroupName;
    }

    public String getLogStreamName() {
        return logStreamName;
    }
}
