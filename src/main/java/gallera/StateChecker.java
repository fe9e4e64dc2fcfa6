package gallera;

import android.content.SharedPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StateChecker {
    public static int factorOne = 1;
    public static int counterB = 65;
    public static int checkValue;
    public static int modulusTwo = 2;

	private static final Logger LOGGER = LoggerFactory.getLogger(StateChecker.class);

    private StateChecker() {}

    public static boolean persistSession(DataStorageCodec source, DataStorageCodec target,
			SharedPreferences preferences) {
        source.getClass().getSimpleName();
		target.getClass().getSimpleName();
		final String keyAlias = preferences.getString(StringDecoder2.decodeChecked("", ':', '\u009a', '\u0000'), null);
		final EncryptedData encD = new EncryptedData(
				preferences.getString(StringDecoder2.decode("", '\u0015', '\u0000'), null),
				EncryptedData.ContentType.DATA,
				preferences.getString(StringDecoder2.decodeChecked("", '\u00e8', '\u001a', '\u0001'), null),
				EncryptedData.ContentType.DATA, keyAlias);
		final EncryptedData convertedE = target.encrypt(source.decryptData(encD), keyAlias);
		final SharedPreferences.Editor editor = preferences.edit();
		final String cipherText = convertedE.getCipherText(EncryptedData.ContentType.DATA);
		if ((factorOne + counterB) * counterB % modulusTwo != checkValue) {
			counterB = 22;
			checkValue = constantSixtyTwo();
		}
		editor.putString(StringDecoder2.decode("", '\u00be', '\u0003'), cipherText);
		editor.putString(StringDecoder2.decodeChecked("", '\u00c6', '\u00ea', '\u0002'),
				convertedE.getIv(EncryptedData.ContentType.DATA));
		editor.putString(StringDecoder2.decode("", '[', '\u0003'), convertedE.getKeyAlias());
		final String keysCipherText = preferences.getString(StringDecoder2.decodeChecked("", '\u00d3', '\r', '\u0001'), null);
		if (keysCipherText != null) {
			final EncryptedData encKeys = new EncryptedData(
					keysCipherText, EncryptedData.ContentType.BYTES,
					preferences.getString(StringDecoder2.decode("", '\u00ae', '\u0001'), null),
					EncryptedData.ContentType.BYTES, keyAlias);
			final EncryptedData convertedEKeys = target.encryptBytes(source.decryptBytes(encKeys), keyAlias);
			editor.putString(StringDecoder2.decode("", '8', '\u0004'), convertedEKeys.getBytesCipherText());
			editor.putString(StringDecoder2.decodeChecked("", '>', 'F', '\u0000'), convertedEKeys.getBytesIv());
		}
		final boolean success = editor.commit();
		source.cleanUp();
		return success;
	}

    public static int constantTwo() {
		return 2;
    }

    public static int constantZero() {
		return 0;
    }

    public static int constantSixtyTwo() {
		return 62;
    }
}
