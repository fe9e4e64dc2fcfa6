/*
 * Decodes a device health payload into a HealthStatus and keeps the raw model, hardware, firmware,
 * software, health and receipt byte arrays as given. Both constructors store the arrays and then
 * run parseHealth, which reads the version byte first and picks fixed offsets from it. Fields that
 * the payload is too short to hold, or too old a version to carry, get empty strings, zero or
 * UNKNOWN. A payload under ten bytes (twelve for version 11 and later) leaves every field except
 * version at its default.
 */
package co.rallaro.sdk.api;

import co.rallaro.sdk.util.ByteUtil;

import java.util.Arrays;

public class HealthResult {

    public HealthStatus healthStatus;
    public byte[] model;
    public byte[] hw;
    public byte[] fw;
    public byte[] sw;
    public byte[] health;
    public byte[] receipt;

    public HealthResult(byte[] model, byte[] hw, byte[] fw, byte[] sw, byte[] health, byte[] receipt) {
        this.model = model;
        this.hw = hw;
        this.fw = fw;
        this.sw = sw;
        this.health = health;
        this.receipt = receipt;

        parseHealth(health);
    }

    // health only, without a receipt
    public HealthResult(byte[] model, byte[] hw, byte[] fw, byte[] sw, byte[] health) {
        this.model = model;
        this.hw = hw;
        this.fw = fw;
        this.sw = sw;
        this.health = health;

        parseHealth(health);
    }

    // from version 11 on, fields after the reset count prefix are shifted by two bytes
    private void parseHealth(byte[] healthBytes) {
        healthStatus = new HealthStatus();
        // An extra offset added to every field index from the reset-count position on: 0 below
        // version 11, 2 from version 11.
        int versionNumber = 0;
        if (healthBytes != null && healthBytes.length > 0) {
            healthStatus.version = healthBytes[0];

            // version 11+
            if (healthStatus.version >= 11) {
                versionNumber = 2;
            }
        }

        if (healthBytes != null && healthBytes.length > 9+versionNumber) {
            healthStatus.version = healthBytes[0];
            // healthTimestamp records when the payload was parsed on this device, not a time taken
            // from the payload.
            healthStatus.healthTimestamp = System.currentTimeMillis();
            healthStatus.ticksSinceBoot = ByteUtil.getIntFromBytes(Arrays.copyOfRange(healthBytes, 1, 5));
            healthStatus.timeUnit = healthBytes[5];
            healthStatus.rolloverCounter = healthBytes[6];
            // For version 11 the offset is 2, so the reset count comes from bytes 9 and 10 and
            // resetReason from byte 11, while bytes 7 and 8 are read later as
            // lastEffectiveBootCount.
            healthStatus.resetCount = ByteUtil.getIntFromBytes(Arrays.copyOfRange(healthBytes, 7+versionNumber, 9+versionNumber));
            healthStatus.resetReason = healthBytes[9+versionNumber];

            if (healthBytes.length > 48+versionNumber) {
                healthStatus.wifiStatus = HealthStatus.WifiStatus.fromId(healthBytes[48+versionNumber]);
            } else {
                healthStatus.wifiStatus = HealthStatus.WifiStatus.UNKNOWN;
            }

            if (healthBytes.length > 49+versionNumber) {
                healthStatus.wifiOtaStatus = HealthStatus.WifiOtaStatus.fromId(healthBytes[49+versionNumber]);
            } else {
                healthStatus.wifiOtaStatus = HealthStatus.WifiOtaStatus.UNKNOWN;
            }

            if (healthBytes.length > 50+versionNumber) {
                healthStatus.wifiHostStatus = HealthStatus.WifiHostStatus.fromId(healthBytes[50+versionNumber]);
            } else {
                healthStatus.wifiHostStatus = HealthStatus.WifiHostStatus.UNKNOWN;
            }

            // version 5+
            if (healthStatus.version >= 5) {
                if (healthBytes.length > 63+versionNumber) {
                    // Each optional field is read only when the array extends past the end of its
                    // slice; modelVersion is the 12 bytes starting at 51 plus the offset.
                    healthStatus.modelVersion = ByteUtil.getStringFromBytes(Arrays.copyOfRange(healthBytes, 51+versionNumber, 63+versionNumber));
                } else {
                    healthStatus.modelVersion = "";
                }
            } else {
                healthStatus.modelVersion = "";
            }

            // version 6+
            if (healthStatus.version >= 6) {
                if (healthBytes.length > 71+versionNumber) {
                    healthStatus.nrfVersion = ByteUtil.parseVersion(Arrays.copyOfRange(healthBytes, 63+versionNumber, 71+versionNumber));
                } else {
                    healthStatus.nrfVersion = "";
                }

                if (healthBytes.length > 79+versionNumber) {
                    healthStatus.comboVersion = ByteUtil.parseVersion(Arrays.copyOfRange(healthBytes, 71+versionNumber, 79+versionNumber));
                } else {
                    healthStatus.comboVersion = "";
                }

                if (healthBytes.length > 80+versionNumber) {
                    // Read only when at least one byte follows the token-version byte; otherwise
                    // it is 0.
                    healthStatus.supportedTokenVersion = healthBytes[79+versionNumber];
                } else {
                    healthStatus.supportedTokenVersion = 0;
                }
            } else {
                healthStatus.nrfVersion = "";
                healthStatus.comboVersion = "";
                healthStatus.supportedTokenVersion = 0;
            }

            // version 7+
            if (healthStatus.version >= 7) {
                // These indices are absolute and do not add the version 11 offset.
                if (healthBytes.length > 100) {
                    byte state = healthBytes[100];
                    // The low nibble gives the pair state and the high nibble, masked but not
                    // shifted, gives the comm state: a byte of 0x21 gives pair id 1 and comm id
                    // 0x20.
                    healthStatus.edgePairState = HealthStatus.EdgePairState.fromId(state & 0x0F);
                    healthStatus.edgeCommState = HealthStatus.EdgeCommState.fromId(state & 0xF0);
                } else {
                    healthStatus.edgePairState = HealthStatus.EdgePairState.UNKNOWN;
                    healthStatus.edgeCommState = HealthStatus.EdgeCommState.UNKNOWN;
                }

                if (healthBytes.length > 101) {
                    healthStatus.edgeDpsState = HealthStatus.EdgeDpsState.fromId(healthBytes[101]);
                } else {
                    healthStatus.edgeDpsState = HealthStatus.EdgeDpsState.UNKNOWN;
                }

                if (healthBytes.length > 102) {
                    healthStatus.wifiDownloadProgress = healthBytes[102];
                } else {
                    healthStatus.wifiDownloadProgress = 0;
                }
            }

            // version 11+
            if (healthStatus.version >= 11) {
                // This count is held in the two bytes that the version 11 offset skips.
                healthStatus.lastEffectiveBootCount = ByteUtil.getIntFromBytes(Arrays.copyOfRange(healthBytes, 7, 9));
            }
        }
    }
}
