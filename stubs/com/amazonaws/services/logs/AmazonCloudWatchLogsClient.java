// Stand-in for com.amazonaws:aws-android-sdk-logs (CloudWatch Logs client), not served by a registry.
// The vendor's log service is replaced by a log store held in this process: streams are created,
// listed by prefix and appended to with the sequence-token check of the real service.
package com.amazonaws.services.logs;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.logs.model.CreateLogStreamRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsResult;
import com.amazonaws.services.logs.model.InputLogEvent;
import com.amazonaws.services.logs.model.InvalidSequenceTokenException;
import com.amazonaws.services.logs.model.LogStream;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AmazonCloudWatchLogsClient {

    private static final class Stream {
        final List<InputLogEvent> events = new ArrayList<>();
        String uploadSequenceToken;
        long sequence;
    }

    // group name -> stream name -> stream
    private static final Map<String, TreeMap<String, Stream>> GROUPS = new TreeMap<>();

    private final AWSCredentialsProvider credentialsProvider;
    private Region region;

    public AmazonCloudWatchLogsClient(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    private void checkCredentials() {
        if (credentialsProvider == null || credentialsProvider.getCredentials() == null) {
            throw new AmazonClientException("Unable to load AWS credentials");
        }
    }

    public DescribeLogStreamsResult describeLogStreams(DescribeLogStreamsRequest request) {
        checkCredentials();
        List<LogStream> found = new ArrayList<>();
        // Stays null, so every match comes back in one page, while the service pages its results.
        String nextToken = null;
        synchronized (GROUPS) {
            TreeMap<String, Stream> group = GROUPS.get(request.getLogGroupName());
            // A missing group gives an empty list here, while the service answers
            // ResourceNotFoundException.
            if (group != null) {
                String prefix = request.getLogStreamNamePrefix() == null ? "" : request.getLogStreamNamePrefix();
                for (Map.Entry<String, Stream> e : group.entrySet()) {
                    if (e.getKey().startsWith(prefix)) {
                        found.add(new LogStream().withLogStreamName(e.getKey())
                                .withUploadSequenceToken(e.getValue().uploadSequenceToken));
                    }
                }
            }
        }
        return new DescribeLogStreamsResult().withLogStreams(found).withNextToken(nextToken);
    }

    public void createLogStream(CreateLogStreamRequest request) {
        checkCredentials();
        synchronized (GROUPS) {
            // Creates the group on first use, while the service rejects a stream for a group that
            // does not exist with ResourceNotFoundException.
            TreeMap<String, Stream> group = GROUPS.computeIfAbsent(request.getLogGroupName(), k -> new TreeMap<>());
            if (group.containsKey(request.getLogStreamName())) {
                AmazonServiceException ex = new AmazonServiceException("The specified log stream already exists");
                ex.setErrorCode("ResourceAlreadyExistsException");
                ex.setStatusCode(400);
                throw ex;
            }
            group.put(request.getLogStreamName(), new Stream());
        }
    }

    public PutLogEventsResult putLogEvents(PutLogEventsRequest request) {
        checkCredentials();
        synchronized (GROUPS) {
            TreeMap<String, Stream> group = GROUPS.get(request.getLogGroupName());
            Stream stream = group == null ? null : group.get(request.getLogStreamName());
            if (stream == null) {
                AmazonServiceException ex = new AmazonServiceException("The specified log stream does not exist.");
                ex.setErrorCode("ResourceNotFoundException");
                ex.setStatusCode(400);
                throw ex;
            }
            String given = request.getSequenceToken();
            boolean matches = stream.uploadSequenceToken == null ? given == null : stream.uploadSequenceToken.equals(given);
            if (!matches) {
                throw new InvalidSequenceTokenException(
                        "The given sequenceToken is invalid. The next expected sequenceToken is: " + stream.uploadSequenceToken,
                        stream.uploadSequenceToken);
            }
            stream.events.addAll(request.getLogEvents());
            stream.sequence++;
            stream.uploadSequenceToken = String.format("%056d", stream.sequence);
            return new PutLogEventsResult().withNextSequenceToken(stream.uploadSequenceToken);
        }
    }
}
