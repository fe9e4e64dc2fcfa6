/*
 * Holds a name, a value and an HTTP method as an immutable triple with value equality, so
 * instances can be compared or used as hash keys.
 */
package gallera;

/**
 * Immutable holder of a name, a value and the related info type.
 */
public class PendingCommand {

    private final String name;
    private final String value;

    private final HttpClient.HttpMethod info;

    public PendingCommand(String name, String value, HttpClient.HttpMethod info) {
        this.name = name;
        this.value = value;
        this.info = info;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public HttpClient.HttpMethod getInfo() {
        return info;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || PendingCommand.class != obj.getClass()) {
            return false;
        } else {
            PendingCommand that = (PendingCommand) obj;

            // name
            if (name != null ? !name.equals(that.name) : that.name != null) return false;
            // info
            if (info != that.info) return false;
            // value
            if (value != null ? !value.equals(that.value) : that.value != null) return false;

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with a factor of 31, each null field counting as 0, so objects that
        // are equal under equals get the same hash.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        return result;
    }
}
