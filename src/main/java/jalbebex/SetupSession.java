package jalbebex;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.mobilekeys.api.tsm.Environment;
import com.assaabloy.mobilekeys.endpointApi.dto.AkeCommand;
import com.assaabloy.mobilekeys.endpointApi.dto.CommandStatus;
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;
import com.assaabloy.mobilekeys.endpointApi.dto.PollForMoreData;
import com.assaabloy.mobilekeys.endpointApi.dto.SetupAcknowledge;
import com.assaabloy.mobilekeys.endpointApi.dto.SetupCommand;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.util.SeosConstants;
import com.google.gson.Gson;

import gallera.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupSession implements RequestFactory {

    private static final Logger log = LoggerFactory.getLogger(SetupSession.class);

    private final Queue<PendingCommand> pendingCommands;
    private final MobileKeysCallback callback;
    private final String invitationCode;
    private final Environment environment;
    private final EndpointContext endpointConfig;
    private final HttpClient httpClient;
    private final SetupReporter reporter;
    private final EndpointStore endpointStore;
    private final ApplicationProperty[] properties;
    private ReaderSession readerSession;

    public SetupSession(Queue<PendingCommand> pendingCommands,
                        Environment environment,
                        HttpClient httpClient,
                        String invitationCode,
                        MobileKeysCallback callback,
                        EndpointContext endpointConfig,
                        TrackingListener trackingListener,
                        EndpointStore endpointStore,
                        ApplicationProperty... properties) {
        this.pendingCommands = pendingCommands;
        this.environment = environment;
        this.httpClient = httpClient;
        this.callback = callback;
        this.invitationCode = invitationCode;
        this.endpointConfig = endpointConfig;
        this.endpointStore = endpointStore;
        this.properties = properties;
        this.reporter = new SetupReporter(trackingListener);
    }

    @Override
    public Request createRequest() {

        int requestNo = 0;
        try {
            ServerResponse postResponse = sendRequest();
            requestNo++;

            while(postResponse.isSuccess() && postResponse.hasBody()) {
                postResponse = processSetupCommand(postResponse, requestNo);
                requestNo++;
            }

            if(postResponse.isSuccess()) {
                EndpointInfo endpointInfo = fetchEndpointInfo(endpointConfig.getSecureElement());
                if(endpointInfo != null) {
                    reporter.reportMessage(endpointInfo.getServer());
                    endpointStore.saveSeosId(endpointInfo.getSeosId(), System.currentTimeMillis());
                    endpointStore.saveDirectDownloadUrl(endpointInfo.getDirectDownloadURL());
                }

                reporter.reportCompleted();
                return new CallbackResult(callback);
            } else {
                ApiException internalApiException = new ApiException(
                        InternalErrorCode.fromStatusCode(postResponse.getStatusCode()),
                        StringDecoder.decode("", '\u0010', '\u009c', '\u0003') + postResponse.getStatusCode()
                                + StringDecoder.decodeShort("", '\u0092', '\u0003') + postResponse.getBody());
                reporter.reportException(internalApiException, requestNo);
                return new CallbackResult(callback, internalApiException);
            }

        } catch (KeysException e) {
            ApiException exception = new ApiException(InternalErrorCode.SERVER_COMMUNICATION_FAILED, e);
            reporter.reportException(exception, requestNo);
            return new CallbackResult(callback, exception);
        } catch (SetupException e) {
            ApiException exception = new ApiException(SetupException.getErrorCode(e), e);
            reporter.reportException(exception, requestNo);
            return new CallbackResult(callback, exception);
        } catch (Exception e) {
            ApiException exception = new ApiException(InternalErrorCode.UNKNOWN_ERROR, e);
            reporter.reportException(exception, requestNo);
            return new CallbackResult(callback, exception);
        } finally {
            closeSession(requestNo);
        }
    }

    private EndpointInfo fetchEndpointInfo(SecureElementGateway secureElementAccess) {
        try {
            return new EndpointInfoReader(secureElementAccess, endpointConfig, environment).getEndpointInfo();
        } catch (Exception e) {
            return null;
        }
    }

    private ServerResponse sendRequest() throws SetupException, KeysException {
        if(pendingCommands.isEmpty()) {
            return registerEndpoint();
        } else {
            return retryQueuedRequest();
        }
    }

    private ServerResponse processSetupCommand(ServerResponse postResponse, int commandNo) throws SetupException, KeysException {
        SetupCommand setupCommand = SetupCommandParser.parseCommand(postResponse.getBody());
        try {
            SetupAcknowledge setupAcknowledge = executeSetupCommand(setupCommand, commandNo);
            ServerResponse patchResponse = postRequest(buildRequestUrl(invitationCode, setupCommand.getCommandId()),
                    new Gson().toJson(setupAcknowledge),
                    HttpClient.HttpMethod.PATCH);

            reporter.reportCommand(setupCommand, patchResponse.getStatusCode());
            return patchResponse;
        } catch (ApiException e) {
            ServerResponse patchResponse = postRequest(buildRequestUrl(invitationCode, setupCommand.getCommandId()),
                    new Gson().toJson(new SetupAcknowledge().withCommandStatus(CommandStatus.FAILED)),
                    HttpClient.HttpMethod.PATCH);
            reporter.reportCommandError(setupCommand, e.getInternalErrorCode(), patchResponse.getStatusCode());
            throw new SetupException(e.getMessage(), e.getInternalErrorCode());
        }
    }

    private String buildRequestUrl(String invitationCode, String commandId) {
        return UrlBuilder.commandUrl(getBaseUrl(), invitationCode, commandId, endpointConfig.getIdentity().getEndpointId());
    }

    private SetupAcknowledge executeSetupCommand(SetupCommand setupCommand, int commandNo) {
        switch (setupCommand.getCommandType()) {
            case AKE:
                return processAkeCommand((AkeCommand)setupCommand, commandNo);
            case POLL:
                waitForPoll(setupCommand);
                return new SetupAcknowledge().withCommandStatus(CommandStatus.OK);
            default:
                throw new IllegalArgumentException(StringDecoder.decode("", '\u00ad', '_', '\u0002')
                        + setupCommand.getCommandType());
        }
    }

    private SetupAcknowledge processAkeCommand(AkeCommand akeCommand, int commandNo) {
        if(readerSession == null || !readerSession.isSessionOpen()) {
            readerSession = endpointConfig.getSecureElement().createReaderSession(SeosConstants.getSeosAppletAid(), false);
        }
        List<String> responses = new ArrayList<>();
        for (String apduCommand : akeCommand.getCommands()) {
            ApduResult apduResult = readerSession.process(ApduCommand.parseHexString(apduCommand));
            if (!apduResult.isValidStatus()) {
                throw new ApiException(InternalErrorCode.SECURE_ELEMENT_ERROR);
            }
            responses.add(apduResult.toHexString());
        }
        if (!akeCommand.isKeepSession()) {
            closeSession(commandNo);
        }
        SetupAcknowledge setupAcknowledge = new SetupAcknowledge();
        setupAcknowledge.setCommandStatus(CommandStatus.OK);
        setupAcknowledge.setResponseApdus(responses);
        return setupAcknowledge;
    }

    private void closeSession(int commandNo) {
        try {
            if (readerSession != null && readerSession.isSessionOpen()) {
                readerSession.close();
            }
        } catch (Exception e) {
            ApiException exception = new ApiException(InternalErrorCode.UNKNOWN_ERROR, e);
            reporter.reportException(exception, commandNo);
        }
    }

    private void waitForPoll(SetupCommand setupCommand) {
        try {
            PollForMoreData pollCommand = (PollForMoreData) setupCommand;
            Thread.sleep(pollCommand.getPollIntervalMillis());
        } catch (InterruptedException e) {
            // do nothing...
        }
    }

    private ServerResponse registerEndpoint() throws KeysException, SetupException {
        if(endpointConfig.getIdentity().getEndpointId() == null) {
            endpointConfig.getIdentity().createEndpointId();
        }
        Map<EndpointApiProperty, String> setupProperties = EndpointPropertyBuilder.buildProperties(endpointConfig, properties);
        ServerResponse response = httpClient.send(buildPathUrl(invitationCode), new Gson().toJson(setupProperties),
                HttpClient.HttpMethod.POST);
        reporter.reportProgress(response.getStatusCode());

        if(response.getStatusCode() == 404 || response.getStatusCode() == 400) {
            throw new SetupException(StringDecoder.decode("", '~', '\t', '\0'), InternalErrorCode.UNKNOWN_INVITATION_CODE);
        }
        return response;
    }

    private ServerResponse postRequest(String name, String value, HttpClient.HttpMethod contentType) throws KeysException {
        // the request stays queued if sending fails, so the next run retries it
        pendingCommands.add(new PendingCommand(name, value, contentType));
        ServerResponse response = httpClient.send(name, value, contentType);
        pendingCommands.clear();
        return response;
    }

    private String getBaseUrl() {
        return environment.url();
    }

    private ServerResponse retryQueuedRequest() throws KeysException {
        PendingCommand keyRecord = pendingCommands.poll();
        return postRequest(keyRecord.getName(), keyRecord.getValue(), keyRecord.getInfo());
    }

    private String buildPathUrl(String path) {
        return UrlBuilder.setupUrl(getBaseUrl(), path);
    }

    private static class SetupException extends Exception {

        private final InternalErrorCode errorCode;

        public SetupException(String message, InternalErrorCode errorCode) {
            super(message);
            this.errorCode = errorCode;
        }

        public static InternalErrorCode getErrorCode(SetupException exception) {
            return exception.errorCode;
        }
    }
}
