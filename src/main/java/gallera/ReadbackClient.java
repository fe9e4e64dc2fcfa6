package gallera;

import com.assaabloy.mobilekeys.api.internal.readback.Apdus;
import com.assaabloy.mobilekeys.api.internal.readback.Open;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.util.SeosConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReadbackClient {

    private ReadbackApi sessionClient = new ReadbackApiClient();

    private final SecureElementGateway sessionOpener;
    private final String applicationId;
    private final String deviceId;

    public ReadbackClient(SecureElementGateway sessionFactory, String applicationId, String deviceId) {
        this.sessionOpener = sessionFactory;
        this.applicationId = applicationId;
        this.deviceId = deviceId;
    }

    private List<String> processApdus(ReaderSession session, List<String> commands) {
        List<String> results = new ArrayList<>(commands.size());
        for (String hexCommand : commands) {
            ApduCommand command = ApduCommand.parseHexString(hexCommand);
            while (true) {
                ApduResult result = session.process(command);
                results.add(result.toHexString());

                // Keep fetching while the card signals that more response data is available
                if (result.isMoreDataStatus()) {
                    command = SeosApduFactory.getResponseCommand(result.status());
                } else if (result.isValidStatus()) {
                    break;
                } else {
                    return results;
                }
            }
        }

        return results;
    }

    public void setSessionClient(ReadbackApi sessionClient) {
        this.sessionClient = sessionClient;
    }

    public void runReadback(String sessionId) throws KeysException {
        ReaderSession readerSession = null;
        try {
            String json = new Gson().toJson(new Open(applicationId, deviceId));
            ServerResponse response = sessionClient.sendRequest(sessionId, json, ReadbackApi.RequestType.OPEN);
            if (!response.isSuccess()) {
                throw new StorageException(StringDecoder2.decodeChecked("", (char)185, (char)92, '\u0000') + response.getStatusCode());
            }

            Apdus apdus = new Gson().fromJson(response.getBody(), Apdus.class);

            if (!apdus.getReadbackApdus().isEmpty()) {
                readerSession = sessionOpener.createReaderSession(SeosConstants.getSeosAppletAid(), false);
                while (!apdus.getReadbackApdus().isEmpty()) {
                    List<String> results = processApdus(readerSession, apdus.getReadbackApdus());
                    response = sessionClient.sendRequest(sessionId, new Gson().toJson(new Apdus(apdus.getSessionId(), results)), ReadbackApi.RequestType.APDUS);
                    if (!response.isSuccess()) {
                        throw new StorageException(StringDecoder2.decode("", (char)190, '\u0000') + response.getStatusCode());
                    }
                    apdus = new Gson().fromJson(response.getBody(), Apdus.class);
                }
            }
        } finally {
            if (readerSession != null) {
                readerSession.close();
            }
        }
    }
}
