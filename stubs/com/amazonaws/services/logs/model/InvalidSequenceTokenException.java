// Stand-in for com.amazonaws:aws-android-sdk-logs (model class), not served by a registry.
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonServiceException;

public class InvalidSequenceTokenException extends AmazonServiceException {
    private final String expectedSequenceToken;

    public InvalidSequenceTokenException(String message, String expectedSequenceToken) {
        super(message);
        this.expectedSequenceToken = expectedSequenceToken;
        // Fixed by this stub's constructor; in the AWS SDK the error code and status come from the
        // service's error response.
        setErrorCode("InvalidSequenceTokenException");
        setStatusCode(400);
    }

    public String getExpectedSequenceToken() {
        return expectedSequenceToken;
    }
}
