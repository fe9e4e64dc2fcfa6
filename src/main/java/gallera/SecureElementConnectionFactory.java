package gallera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecureElementConnectionFactory {

    public static int counterOne = 1;
    public static int counterTwo = 1;
    public static int modulusTwoFactor = 2;
    public static int checkValueOther;

	private static final Logger LOGGER = LoggerFactory.getLogger(SecureElementConnectionFactory.class);
	private final Context context;

	public SecureElementConnectionFactory(Context context) {
		this.context = context;
	}

	public SharedPreferences getPreferences(Context appContext) {
		final String applicationPreferenceStore = StringDecoder2.decode("", '\u0083', '\u0001');
		if ((counterTwo + counterOne) * counterOne % modulusTwoFactor != checkValueOther) {
			counterOne = 45;
			checkValueOther = 13;
		}
		return appContext.getSharedPreferences(applicationPreferenceStore, Context.MODE_PRIVATE);
	}

	public SecureElementConnection createConnection(TrackingListener trackingListener) {
		final KeyMaterialStore keyMaterial = new KeyMaterialStore(context);
		final SharedPreferences preferences = getPreferences(context);
		DataStorageCodec dataStorage;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dataStorage = new SecureDataStorage(preferences);
		} else {
			dataStorage = new SessionCrypto(keyMaterial);
		}
		final EncryptedCredentialStorage credentialStore = new EncryptedCredentialStorage(dataStorage,
				preferences, trackingListener);
		return new SeosSecureElementConnection(new ApduChannel(keyMaterial), credentialStore);
	}
}
