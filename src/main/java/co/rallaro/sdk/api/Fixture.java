/*
 * Holds one fixture's account and device data in public fields, compares fixtures by id only, and
 * looks up configuration commands in its commands list by their id string. Each of the three
 * getters scans the list in order and returns the first command whose id matches, or null when the
 * list is null or has no match, so callers must check for null.
 */
package co.rallaro.sdk.api;

import java.util.List;
import java.util.Locale;

public class Fixture {

    public String id;
    public Name name;
    public String cardId;
    public String orgId;
    public boolean admin;
    public boolean owner;
    public String photo;
    public String type;
    public PhotoFlags photoFlags;
    public String deviceId;
    public String tz;
    public boolean unlockAuto;
    public int unlockAutoRange;
    public List<Command> commands;
    public FixtureStatus status;

    /**
     * Only id, name and admin are set here; every other field stays null, false or 0 until
     * assigned directly.
     */
    public Fixture(String id, Name name, boolean admin) {
        this.id = id;
        this.name = name;
        this.admin = admin;
    }

    /**
     * Two fixtures are equal only when the other's id is non-null and matches; a null id never
     * equals anything, including itself. hashCode derives from the id alone, so equal fixtures land
     * in the same hash bucket.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Fixture) {
            if (((Fixture) obj).id != null &&
                    ((Fixture) obj).id.equals(this.id)){
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which agrees with equals, since a null id never matches anything
        // there.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        // Locale.US keeps the %d formatting of unlockAutoRange independent of the device locale;
        // deviceId is printed under the label formattedDeviceId.
        return String.format(Locale.US, "Fixture[cardId:%s, admin:%s, owner:%s, id:%s, name:%s, photo:%s, type:%s, formattedDeviceId:%s, tz:%s, unlockAuto:%s, unlockAutoRange:%d]",
                cardId,
                admin,
                owner,
                id,
                name,
                photo,
                type,
                deviceId,
                tz,
                unlockAuto,
                unlockAutoRange);
    }

    public Command getConfigureIdCommand() {
        if (commands != null) {
            for (Command command : commands) {
                // Checking command.id for null first skips commands with no id instead of
                // throwing; when two commands share an id, the earlier entry wins.
                if (command.id != null && command.id.equals("configure-id")) {
                    return command;
                }
            }
        }
        return null;
    }

    public Command getConfigureNetworkCommand() {
        if (commands != null) {
            for (Command command : commands) {
                if (command.id != null && command.id.equals("configure-network")) {
                    return command;
                }
            }
        }
        return null;
    }

    public Command getConfigureNetworkHostCommand() {
        if (commands != null) {
            for (Command command : commands) {
                if (command.id != null && command.id.equals("configure-network-host")) {
                    return command;
                }
            }
        }
        return null;
    }
}
