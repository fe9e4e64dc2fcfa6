/*
 * Bundles the four collaborators a transaction needs, fixed at construction, and hands them out
 * under several getter names.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.EndpointInfo;

/**
 * What a transaction on the endpoint works with: the endpoint's info as last read, what is stored
 * about it, the API configuration and the secure element it lives in.
 */
public class EndpointContext {

    private final EndpointInfo endpointInfo;
    private final EndpointStore endpointStore;
    private final ApiConfiguration configuration;
    private final SecureElementGateway secureElement;

    /**
     * No argument is checked, so a null passed here comes back from its getter.
     */
    public EndpointContext(EndpointInfo endpointInfo, EndpointStore endpointStore,
                           ApiConfiguration configuration, SecureElementGateway secureElement) {
        this.endpointInfo = endpointInfo;
        this.endpointStore = endpointStore;
        this.configuration = configuration;
        this.secureElement = secureElement;
    }

    public EndpointInfo getEndpointInfo() {
        return endpointInfo;
    }

    /** @return what is stored about the endpoint */
    public EndpointStore getEndpointDetails() {
        return endpointStore;
    }

    public ApiConfiguration getConfiguration() {
        return configuration;
    }

    public SecureElementGateway getSecureElement() {
        return secureElement;
    }

    /** Names of the callers for the endpoint's info and store. */
    public EndpointInfo getEndpoint() {
        return endpointInfo;
    }

    public EndpointStore getStore() {
        return endpointStore;
    }

    /** @return where the endpoint's id is kept */
    public EndpointStore getIdentity() {
        return endpointStore;
    }

    /** @return what is known about the device the endpoint runs on */
    public DeviceInfo getDeviceInfo() {
        // A new DevicePrefs is built on every call from the store's application context, so
        // callers share no instance.
        return new DevicePrefs(endpointStore.getContext());
    }
}
