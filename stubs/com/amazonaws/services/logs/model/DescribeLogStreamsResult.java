// Stand-in for com.amazonaws:aws-android-sdk-logs (model class), not served by a registry.
package com.amazonaws.services.logs.model;

import java.util.ArrayList;
import java.util.List;

public class DescribeLogStreamsResult {
    /**
     * Starts empty; the SDK's getter gives null until streams are set.
     */
    private List<LogStream> logStreams = new ArrayList<>();
    private String nextToken;

    public DescribeLogStreamsResult withLogStreams(List<LogStream> logStreams) {
        this.logStreams = logStreams;
        return this;
    }

    public DescribeLogStreamsResult withNextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }

    public List<LogStream> getLogStreams() {
        return logStreams;
    }

    public String getNextToken() {
        return nextToken;
    }
}
