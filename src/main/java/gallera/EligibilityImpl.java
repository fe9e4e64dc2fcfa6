package gallera;

import android.content.Context;
import android.os.Build;

import com.assaabloy.mobilekeys.api.DeviceEligibility;
import com.assaabloy.mobilekeys.api.DeviceEligibilityException;
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.hce.NfcSupportHelper;
import com.assaabloy.mobilekeys.api.internal.statistics.ThunderhoofStatistics;

import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class EligibilityImpl implements DeviceEligibility {
    private static final ThunderhoofStatistics DEFAULT_STATISTICS = new ThunderhoofStatistics(Collections.emptyMap(), RssiSensitivity.NORMAL.name());
    private static final String SEPARATOR = StringDecoder2.decode("", '\u00e5', '\u0002');
    private static final int TIMEOUT_MS = 1000;
    private final ThunderhoofStatistics statistics;
    private final boolean bleSupported;
    private final boolean nfcSupported;

    private EligibilityImpl(ThunderhoofStatistics statistics, boolean bleSupported, boolean nfcSupported) {
        this.statistics = statistics;
        this.bleSupported = bleSupported;
        this.nfcSupported = nfcSupported;
    }

    public static DeviceEligibility fetchFromUrl(Context context, HttpClient httpClient, String baseUrl) throws DeviceEligibilityException {
        boolean bleSupported = BleSupportHelper.supportsBle(context);
        boolean nfcSupported = NfcSupportHelper.supportsNfc(context);
        String fullUrl;
        try {
            URL url = new URL(baseUrl);
            String path = url.getPath() + buildDeviceInfo();
            fullUrl = new URI(url.getProtocol(), null, url.getHost(), url.getPort(), path, null, null).toURL().toExternalForm();
        } catch (Exception ex) {
            throw new DeviceEligibilityException(StringDecoder2.decodeChecked("", 'W', '\u00aa', '\0'), ex);
        }
        String requestArg = StringDecoder2.decode("", '[', '\u0004');
        ServerResponse response;
        try {
            response = httpClient.request(fullUrl, requestArg, null, HttpClient.HttpMethod.GET);
        } catch (Exception ex) {
            throw new DeviceEligibilityException(StringDecoder2.decodeChecked("", 'W', '\u00aa', '\0'), ex);
        }
        if (!response.isSuccess()) {
            throw new DeviceEligibilityException(StringDecoder2.decode("", '\u00fc', '\u0004') + response.getStatusCode() + StringDecoder2.decodeChecked("", 'L', '\u00a3', '\u0002') + response.getBody());
        }
        return new EligibilityImpl(ThunderhoofStatistics.fromJson(response.getBody()), bleSupported, nfcSupported);
    }

    public static DeviceEligibility fetchDefault(Context context) throws DeviceEligibilityException {
        return fetchFromUrl(context, new PinnedConnection(1000, 1000, 1000), ServerUrls.serverUrl(context));
    }

    public static DeviceEligibility createDefault(Context context) {
        return new EligibilityImpl(DEFAULT_STATISTICS, BleSupportHelper.supportsBle(context), NfcSupportHelper.supportsNfc(context));
    }

    private static String buildDeviceInfo() {
        return Build.MANUFACTURER + "" + Build.MODEL + "" + Build.VERSION.RELEASE + ""
                + StringDecoder2.decodeChecked("", '\u00c9', '\u00d2', '\0') + "";
    }

    @Override // com.assaabloy.mobilekeys.api.DeviceEligibility
    public boolean bleVerified() {
        return verifiedBleOpeningTypes().size() == OpeningType.values().length;
    }

    @Override // com.assaabloy.mobilekeys.api.DeviceEligibility
    public boolean nfcVerified() {
        return this.nfcSupported && this.statistics.supportsNfc();
    }

    @Override // com.assaabloy.mobilekeys.api.DeviceEligibility
    public RssiSensitivity recommendedRssiSensitivity() {
        return this.statistics.rssiCompensation();
    }

    @Override // com.assaabloy.mobilekeys.api.DeviceEligibility
    public boolean supportsSeamless() {
        return verifiedBleOpeningTypes().contains(OpeningType.SEAMLESS);
    }

    @Override // com.assaabloy.mobilekeys.api.DeviceEligibility
    public boolean supportsTap() {
        return nfcVerified() || verifiedBleOpeningTypes().contains(OpeningType.PROXIMITY);
    }

    @Override // com.assaabloy.mobilekeys.api.DeviceEligibility
    public boolean supportsTwistAndGo() {
        return verifiedBleOpeningTypes().contains(OpeningType.MOTION);
    }

    @Override // com.assaabloy.mobilekeys.api.DeviceEligibility
    public Set<OpeningType> verifiedBleOpeningTypes() {
        if (!this.bleSupported) {
            return Collections.emptySet();
        }
        HashSet<OpeningType> hashSet = new HashSet<>();
        for (OpeningType openingType : OpeningType.values()) {
            if (this.statistics.supportsOpeningType(openingType)) {
                hashSet.add(openingType);
            }
        }
        return hashSet;
    }
}
