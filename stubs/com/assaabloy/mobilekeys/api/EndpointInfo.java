// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;

/**
 * What the endpoint (the credential vault set up on this device) reports about itself: its SEOS
 * id, the server and environment it was set up with, whether it is personalized, the URL keys are
 * downloaded from, and the versions and algorithms of its applet and file system.
 */
public class EndpointInfo {
    private final String seosId;
    private final String server;
    private final int environmentCode;
    private final boolean personalized;
    private final String directDownloadURL;
    private final String username;
    private final HashAlgorithm hashAlgorithm;
    private final EncryptionAlgorithm encryptionAlgorithm;
    private final String allocatedFileSystemSize;
    private final String endpointAppVersion;
    private final String toolsVersion;
    private final String fileSystemVersion;

    public EndpointInfo(String seosId, String server, int environmentCode, boolean personalized,
                        String directDownloadURL, String username, HashAlgorithm hashAlgorithm,
                        EncryptionAlgorithm encryptionAlgorithm, String allocatedFileSystemSize,
                        String endpointAppVersion, String toolsVersion, String fileSystemVersion) {
        this.seosId = seosId;
        this.server = server;
        this.environmentCode = environmentCode;
        this.personalized = personalized;
        this.directDownloadURL = directDownloadURL;
        this.username = username;
        this.hashAlgorithm = hashAlgorithm;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.allocatedFileSystemSize = allocatedFileSystemSize;
        this.endpointAppVersion = endpointAppVersion;
        this.toolsVersion = toolsVersion;
        this.fileSystemVersion = fileSystemVersion;
    }

    public String getSeosId() {
        return seosId;
    }

    /** @return the display name of the environment (server) the endpoint was set up with */
    public String getServer() {
        return server;
    }

    /** @return the code of that environment */
    public int getEnvironmentCode() {
        return environmentCode;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public String getDirectDownloadURL() {
        return directDownloadURL;
    }

    public String getUsername() {
        return username;
    }

    public HashAlgorithm getHashAlgorithm() {
        return hashAlgorithm;
    }

    public EncryptionAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public String getAllocatedFileSystemSize() {
        return allocatedFileSystemSize;
    }

    public String getEndpointAppVersion() {
        return endpointAppVersion;
    }

    public String getToolsVersion() {
        return toolsVersion;
    }

    public String getFileSystemVersion() {
        return fileSystemVersion;
    }

    private long lastServerSync;

    /** Sets when the endpoint last synchronized with its server (millis; kept per SEOS id by the caller). */
    public void bf006600660066f00660066(long lastServerSync) {
        this.lastServerSync = lastServerSync;
    }
}
