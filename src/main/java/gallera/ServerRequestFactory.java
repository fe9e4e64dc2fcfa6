package gallera;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;
import com.assaabloy.mobilekeys.endpointApi.dto.UpdateProperties;
import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.zip.Adler32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerRequestFactory implements RequestFactory {

    private static final Logger logger = LoggerFactory.getLogger(ServerRequestFactory.class);

    private final HttpClient client;
    private final MobileKeysCallback callback;
    private final EndpointContext deviceInfo;
    private final ApplicationProperty[] properties;

    public ServerRequestFactory(HttpClient client, MobileKeysCallback callback, EndpointContext deviceInfo, ApplicationProperty... properties) {
        this.client = client;
        this.callback = callback;
        this.deviceInfo = deviceInfo;
        this.properties = properties;
    }

    private String buildUrl() {
        return UrlBuilder.formatFooter(
                deviceInfo.getEndpoint().getDirectDownloadURL(),
                deviceInfo.getEndpoint().getSeosId(),
                deviceInfo.getStore().getAppVersion()
        );
    }

    private long computeChecksum(Map<EndpointApiProperty, String> params) {
        Adler32 adler32 = new Adler32();
        for (String value : params.values()) {
            if (value != null && !value.isEmpty()) {
                adler32.update(value.getBytes(Charset.forName(jtjttt.b006400640064d006400640064("", '\u00e0', '\u0004'))));
            }
        }
        return adler32.getValue();
    }

    @Override
    public Request createRequest() {
        Map<EndpointApiProperty, String> parameters = EndpointPropertyBuilder.buildProperties(deviceInfo, properties);

        long checksum = computeChecksum(parameters);

        if (deviceInfo.getStore().getStoredChecksum() != checksum) {
            try {
                Gson gson = new Gson();
                String json = gson.toJson(new UpdateProperties().withProperties(parameters));

                ServerResponse response = client.send(
                        buildUrl(),
                        json,
                        HttpClient.HttpMethod.POST
                );

                if (!response.isSuccess()) {
                    ApiException e = new ApiException(InternalErrorCode.INTERNAL_ERROR,
                            jtjttt.b006400640064d006400640064("", '\u00e0', '\0') + response.getStatusCode()
                            + jtjttt.bd00640064d006400640064("", 'L', '\u00ad', '\u0002') + response.getBody());
                    return new CallbackResult(callback, e);
                }

                // If successful: Update last checksum
                deviceInfo.getStore().setStoredChecksum(checksum);

                // Save sync time, only if endpoint is personalized
                if (deviceInfo.getEndpoint().isPersonalized()) {
                    deviceInfo.getStore().setSyncTime(deviceInfo.getEndpoint().getSeosId(), System.currentTimeMillis());
                }

            } catch (KeysException e) {
                e.getMessage();
                return new CallbackResult(
                        callback,
                        new ApiException(InternalErrorCode.SERVER_COMMUNICATION_FAILED, e)
                );
            }
        }

        return new CallbackResult(callback);
    }
}
