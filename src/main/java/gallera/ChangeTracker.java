package gallera;

import android.content.SharedPreferences;

public class ChangeTracker {
    private final SharedPreferences prefs;
    private final String prefix;
    private static final String PREFERENCE_KEY;

    private String buildKey(int value){
        String separator = "" ;
        return this.prefix + separator + value;
    }

    public ChangeTracker(String prefix, SharedPreferences prefs) {
        this.prefix = prefix;
        this.prefs = prefs;
    }

    static {
        String encodedKey = "" ;
        PREFERENCE_KEY = StringDecoder2.decode(encodedKey, '6', '\u0004');
    }

    public boolean saveIfChanged(int value) {
        var encoded = "" ;
        var readKey = StringDecoder2.decodeChecked(encoded, '9', 'h', '\0');
        var stored = this.prefs.getString(readKey,"");

        encoded = this.buildKey(value);

        if (stored.equals(encoded)) {
            return false;
        } else {
            var encodedWriteKey = "";
            var writeKey = StringDecoder2.decodeChecked(encodedWriteKey, 'A', 'q', '\0');
            this.prefs.edit().putString(writeKey, encoded).commit();
            return true;
        }
    }
}
