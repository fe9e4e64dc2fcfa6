// Stand-in for com.amazonaws:aws-android-sdk-logs (model class), not served by a registry.
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonWebServiceRequest;

/**
 * Carries only the group name and prefix; the SDK request's ordering, limit and paging fields are
 * absent.
 */
public class DescribeLogStreamsRequest extends AmazonWebServiceRequest {
    private final String logGroupName;
    private String logStreamNamePrefix;

    public DescribeLogStreamsRequest(String logGroupName) {
        this.logGroupName = logGroupName;
    }

    public DescribeLogStreamsRequest withLogStreamNamePrefix(String prefix) {
        this.logStreamNamePrefix = prefix;
        return this;
    }

    public String getLogGroupName() {
        return logGroupName;
    }

    public String getLogStreamNamePrefix() {
        return logStreamNamePrefix;
    }
}
