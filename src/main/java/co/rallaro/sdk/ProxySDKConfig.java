/*
 * Holds the settings a caller gathers for the SDK: app and client identifiers, environment,
 * default notification info, file logging and log-upload filters, notification debugging, UI theme
 * and two further flags. Values are collected on the nested Builder through chained setters that
 * each return the same builder. build() then passes them all at once to the private constructor,
 * the only way to create a config. Nothing is validated or defaulted, so unset object fields stay
 * null and unset flags stay false.
 */
package co.rallaro.sdk;

import co.rallaro.sdk.services.NotificationInfo;

import java.util.List;

public class ProxySDKConfig {

    protected String appId;
    protected String clientId;
    protected ProxySDKEnv env;
    /**
     * Only this field is public; the rest are protected, so outside the package and subclasses
     * this is the one setting that can be read or reassigned after build().
     */
    public NotificationInfo defaultNotificationInfo;
    protected boolean fileLoggingEnabled;
    protected boolean fileLogUploadingEnabled;
    /**
     * Null unless the matching setter was called. The caller's list reference is stored as is, so
     * later changes to that list show up here.
     */
    protected List<String> fileLogUploadingDomains;
    protected List<String> fileLogUploadingUsers;
    protected boolean debugNotifications;
    protected ProxySDKUITheme uiTheme;
    protected boolean unlockAutoDisabled;
    protected boolean apdm1;

    /**
     * Private, so every instance comes from Builder.build(); the parameters are assigned one to
     * one to fields of the same name.
     */
    private ProxySDKConfig(String appId,
                          String clientId,
                          ProxySDKEnv env,
                          NotificationInfo defaultNotificationInfo,
                          boolean fileLoggingEnabled,
                          boolean fileLogUploadingEnabled,
                          List<String> fileLogUploadingDomains,
                          List<String> fileLogUploadingUsers,
                          boolean debugNotifications,
                          ProxySDKUITheme uiTheme,
                          boolean unlockAutoDisabled,
                          boolean apdm1) {
        this.appId = appId;
        this.clientId = clientId;
        this.env = env;
        this.defaultNotificationInfo = defaultNotificationInfo;
        this.fileLoggingEnabled = fileLoggingEnabled;
        this.fileLogUploadingEnabled = fileLogUploadingEnabled;
        this.fileLogUploadingDomains = fileLogUploadingDomains;
        this.fileLogUploadingUsers = fileLogUploadingUsers;
        this.debugNotifications = debugNotifications;
        this.uiTheme = uiTheme;
        this.unlockAutoDisabled = unlockAutoDisabled;
        this.apdm1 = apdm1;
    }

    /**
     * A mutable collector that can be reused: each build() makes a new config from whatever values
     * are set at that moment.
     */
    public static class Builder {

        private String appId;
        private String clientId;
        private ProxySDKEnv env;
        private NotificationInfo defaultNotificationInfo;
        private boolean fileLoggingEnabled;
        private boolean fileLogUploadingEnabled;
        private List<String> fileLogUploadingDomains;
        private List<String> fileLogUploadingUsers;
        private boolean debugNotifications;
        private ProxySDKUITheme uiTheme;
        private boolean unlockAutoDisabled;
        private boolean apdm1;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setEnv(ProxySDKEnv env) {
            this.env = env;
            return this;
        }

        public Builder setFileLoggingEnabled(boolean fileLoggingEnabled) {
            this.fileLoggingEnabled = fileLoggingEnabled;
            return this;
        }

        public Builder setFileLogUploadingEnabled(boolean fileLogUploadingEnabled) {
            this.fileLogUploadingEnabled = fileLogUploadingEnabled;
            return this;
        }

        /**
         * The list is kept by reference and not copied, here or in build().
         */
        public Builder setFileLogUploadingDomains(List<String> fileLogUploadingDomains) {
            this.fileLogUploadingDomains = fileLogUploadingDomains;
            return this;
        }

        public Builder setFileLogUploadingUsers(List<String> fileLogUploadingUsers) {
            this.fileLogUploadingUsers = fileLogUploadingUsers;
            return this;
        }

        public Builder setDebugNotifications(boolean debugNotifications) {
            this.debugNotifications = debugNotifications;
            return this;
        }

        public Builder setDefaultNotificationInfo(NotificationInfo defaultNotificationInfo) {
            this.defaultNotificationInfo = defaultNotificationInfo;
            return this;
        }

        public Builder setUITheme(ProxySDKUITheme uiTheme) {
            this.uiTheme = uiTheme;
            return this;
        }

        public Builder setUnlockAutoDisabled(boolean unlockAutoDisabled) {
            this.unlockAutoDisabled = unlockAutoDisabled;
            return this;
        }

        public Builder setApdm1(boolean apdm1) {
            this.apdm1 = apdm1;
            return this;
        }

        /**
         * Arguments are passed by position. Several neighbouring parameters share a type (boolean,
         * List<String>), so a swapped order still compiles. When adding a setting, keep this list
         * and the constructor's parameter list in the same order.
         */
        public ProxySDKConfig build() {
            return new ProxySDKConfig(appId, clientId, env, defaultNotificationInfo, fileLoggingEnabled, fileLogUploadingEnabled, fileLogUploadingDomains, fileLogUploadingUsers, debugNotifications, uiTheme, unlockAutoDisabled, apdm1);
        }
    }
}
