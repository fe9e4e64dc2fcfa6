package gallera;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;

import java.util.Map;
import java.util.TreeMap;

public final class EndpointPropertyBuilder {
    private static final String DECODED_TEXT_2 = StringDecoder2.decodeChecked("", '\u0018', '\u00f3', '\u0001');
    private static final String NO_DIVERSIFICATION = null;
    private static final String DECODED_TEXT_1 = StringDecoder2.decode("", '\u00a7', '\u0002');

    private EndpointPropertyBuilder() {
    }

    public static Map<EndpointApiProperty, String> buildProperties(EndpointContext context, ApplicationProperty... properties) {
        return buildEndpointProperties(context.getEndpointInfo(), context.getDeviceInfo(), context.getConfiguration(), properties);
    }

    private static void addApplicationProperties(ApplicationProperty[] properties, Map<EndpointApiProperty, String> map) {
        if (properties != null) {
            for (ApplicationProperty applicationProperty : properties) {
                if (applicationProperty.key() == ApplicationProperty.Key.PUSH_ID) {
                    map.put(EndpointApiProperty.PUSH_ID, applicationProperty.value());
                }
            }
        }
    }

    private static void addDefaultValues(Map<EndpointApiProperty, String> map) {
        map.put(EndpointApiProperty.SECURE_ELEMENT_TYPE, StringDecoder2.decode("", 'e', '\u0000'));
        map.put(EndpointApiProperty.SSD_DIVERSIFICATION_DATA, NO_DIVERSIFICATION);
        map.put(EndpointApiProperty.SECURE_ELEMENT_ISSUER_ID, StringDecoder2.decode("", '~', '\u0001'));
    }

    private static void addEndpointInfo(EndpointInfo endpointInfo, Map<EndpointApiProperty, String> map) {
        if (endpointInfo != null) {
            map.put(EndpointApiProperty.HASH_ALG, String.valueOf(endpointInfo.getHashAlgorithm().algorithmId()));
            map.put(EndpointApiProperty.ENC_ALG, String.valueOf(endpointInfo.getEncryptionAlgorithm().algorithmId()));
            map.put(EndpointApiProperty.FILE_SYSTEM_SIZE, endpointInfo.getAllocatedFileSystemSize());
            map.put(EndpointApiProperty.SEOS_VERSION, endpointInfo.getEndpointAppVersion());
            map.put(EndpointApiProperty.TOOLS_VERSION, endpointInfo.getToolsVersion());
            map.put(EndpointApiProperty.FILE_SYSTEM_VERSION, endpointInfo.getFileSystemVersion());
            if (!endpointInfo.isPersonalized()) {
                map.put(EndpointApiProperty.SNMP_USERNAME, endpointInfo.getUsername());
            }
            if (endpointInfo.getSeosId() != null && !endpointInfo.getSeosId().equals(StringDecoder2.decode("", '\u00c1', '\u0002'))) {
                map.put(EndpointApiProperty.ENDPOINT_ID, endpointInfo.getSeosId());
            }
        }
    }

    public static Map<EndpointApiProperty, String> buildEndpointProperties(EndpointInfo endpointInfo, DeviceInfo deviceInfo, ApiConfiguration apiConfiguration, ApplicationProperty[] properties) {
        TreeMap<EndpointApiProperty, String> treeMap = new TreeMap<>();
        addConfiguration(apiConfiguration, treeMap);
        addApplicationProperties(properties, treeMap);
        addDeviceInfo(deviceInfo, treeMap);
        addEndpointInfo(endpointInfo, treeMap);
        addDefaultValues(treeMap);
        return treeMap;
    }

    private static void addConfiguration(ApiConfiguration apiConfiguration, Map<EndpointApiProperty, String> map) {
        map.put(EndpointApiProperty.APPLICATION_VERSION, apiConfiguration.applicationDescription());
        map.put(EndpointApiProperty.APPLICATION_ID, apiConfiguration.applicationId());
    }

    private static void addDeviceInfo(DeviceInfo deviceInfo, Map<EndpointApiProperty, String> map) {
        map.put(EndpointApiProperty.OS_VERSION, deviceInfo.getOsVersion());
        map.put(EndpointApiProperty.PUSH_PROVIDER, deviceInfo.getPushProvider());
        map.put(EndpointApiProperty.BLE_CAPABILITY, Boolean.toString(deviceInfo.isBleSupported()));
        map.put(EndpointApiProperty.HCE_CAPABILITY, Boolean.toString(deviceInfo.isHceEnabled()));
        map.put(EndpointApiProperty.NFC_CAPABILITY, Boolean.toString(false));
        map.put(EndpointApiProperty.OPEN_MOBILE_API, deviceInfo.getOpenMobileApi());
        map.put(EndpointApiProperty.DEVICE_MANUFACTURER, deviceInfo.getManufacturer());
        map.put(EndpointApiProperty.DEVICE_MODEL, deviceInfo.getModel());
        map.put(EndpointApiProperty.SIM_OPERATOR, deviceInfo.getSimOperatorName());
        map.put(EndpointApiProperty.ROOT_DETECTED, Boolean.toString(deviceInfo.isRootDetected()));
        map.put(EndpointApiProperty.MOBILE_SDK_VERSION, deviceInfo.getDeviceTagValue());
        map.put(EndpointApiProperty.ACCESS_TOKEN, deviceInfo.getSessionValue());
    }
}
