/*
 * Static helpers for the BLE service that read reader records and scanned devices. One group
 * decodes a four-bit type field and single flag bits packed into the reader's type integer.
 * Another picks one device from a scanned list by weighing signal strength against how often each
 * device was seen. The key helpers choose the BLE key for the current day from a reader's key list
 * and cache it on the record as a dd/MM/yyyy string, so later calls that match today's UTC date
 * return it straight away. sortValidKeysByDate orders a key list oldest first, which decides which
 * key the no-key-for-today fallback uses.
 */
package com.dallanex.kastlesdk.ble.util;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class KSBLEServiceHelper {

	private static final String logTag = KSBLEServiceHelper.class.getName();

	// Reader Type =====>
	public static boolean isReaderType32(KSReaderNetworkData reader) {
		// 480 masks bits 5 to 8, so each isReaderTypeN tests one value of that field, and at most
		// one of them is true for a given reader. For example, type 300 & 480 = 288, so only
		// isReaderType288 holds; field values 0, 448 and 480 match none of these methods.
		return (reader.getReaderType() & 480) == 32;
	}

	public static boolean isReaderType64(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 64;
	}

	public static boolean isReaderType96(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 96;
	}

	public static boolean isReaderType128(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 128;
	}

	public static boolean isReaderType160(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 160;
	}

	public static boolean isReaderType192(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 192;
	}

	public static boolean isReaderType224(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 224;
	}

	public static boolean isReaderType256(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 256;
	}

	public static boolean isReaderType288(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 288;
	}

	public static boolean isReaderType320(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 320;
	}

	public static boolean isReaderType352(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 352;
	}

	public static boolean isReaderType384(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 384;
	}

	public static boolean isReaderType416(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 480) == 416;
	}
	// End Reader Type =======>
	// START COMPONENT FLAGS =========>
	public static boolean isReaderFlag26(KSReaderNetworkData reader) {
		// Each flag test checks one bit, numbered as in the method name: 2^26, 2^18, 2^25, 2^19
		// and 2^11.
		return (reader.getReaderType() & 67108864) == 67108864;
	}

	public static boolean isReaderFlag18(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 262144) == 262144;
	}

	public static boolean isReaderFlag25(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 33554432) == 33554432;
	}

	public static boolean isReaderFlag19Unset(KSReaderNetworkData reader) {
		// This requires bit 19 to be clear, while isReaderFlagCombo requires it set, so the two
		// can never both be true.
		return (reader.getReaderType() & 524288) == 0;
	}

	public static boolean isReaderFlag11(KSReaderNetworkData reader) {
		return (reader.getReaderType() & 2048) == 2048;
	}

	/**
	 * 34080768 is bits 25, 19 and 11 together; all three must be set.
	 */
	public static boolean isReaderFlagCombo(KSReaderNetworkData reader) {
		return ((reader.getReaderType() & 34080768) == 34080768);
	}

	// Description: This function will be used to pick the closest device based on RSSI ranging
	public static KSBLEDevice pickClosestDevice(ArrayList<KSBLEDevice> devices) {
		KSBLEDevice closestDevice;
		// Both sorts reorder the caller's list in place. The list must not be empty, because
		// get(0) is read after each sort.
		Collections.sort(devices);
		closestDevice = devices.get(0);
		Collections.sort(devices, new KSBLEDevice.KSScannedReaderCounterComparator());

		KSBLEDevice mostScannedDevice = devices.get(0);
		// The most-scanned device wins unless the first-sorted device's RSSI exceeds it by at
		// least 5. For example, first -60 and most-scanned -63 gives -58 > -60, so the
		// most-scanned device is picked; with most-scanned at -66, -61 > -60 fails and the
		// first-sorted device stays.
		if((mostScannedDevice.getRssi() + 5) > closestDevice.getRssi()) { // 5 dbM Offset
			closestDevice = mostScannedDevice;
		}

		return closestDevice;
	}
	// END COMPONENT FLAGS ========>

	/*
	Description: Return the valid ble key for the reader record
	 */
	public static String getValidBleKey(KSReaderNetworkData readerRecord) {
		// A null record returns null.
		String bleKey = null;
		KSValidKeyNetworkData key = null;
		if(readerRecord != null) {
			// Fast path: the record already caches a key for a day string that equals today's UTC
			// date, so the list is not searched.
			if(readerRecord.getReaderValidKeyDate() != null &&
					KSBLEServiceHelper.isTodayUtcDate(readerRecord.getReaderValidKeyDate()) &&
					!TextUtils.isEmpty(readerRecord.getReaderValidKey())) {
				bleKey = readerRecord.getReaderValidKey();
			} else {
				Date dateInstance;
				// Key dates use this ISO-like pattern, while the cached day uses dd/MM/yyyy.
				SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

				// Step 1 : Locate today BLE Key;
				List<KSValidKeyNetworkData> keys = readerRecord.getValidKeys();
				Iterator<KSValidKeyNetworkData> itr = keys.iterator();
				while(itr.hasNext()) {
					KSValidKeyNetworkData currentKey = itr.next();
					try {
						dateInstance = formatterUTC.parse(currentKey.getValidDate());
					} catch (ParseException e) {
						KSLogger.e(null, logTag, "Error in parsing date instance");
						// A key whose date cannot be parsed is skipped, not treated as a failure.
						continue;
					}

					if(dateInstance != null && KSBLEServiceHelper.isSameUtcDay(dateInstance)) {
						// Found today's date key;
						KSLogger.i(null, logTag, "Assigning today's BLE key to reader instance");
						// The first key dated today is written back to the record, so the next
						// call on the same day can take the fast path.
						readerRecord.setReaderValidKeyDate(formatDayKey(dateInstance));
						readerRecord.setReaderValidKey(currentKey.getBleKey());
						key = currentKey;
						break;
					}
				}

				if(key != null) {
					bleKey = key.getBleKey();
				}

				// This also runs when today's key was found but its BLE key is null.
				if(bleKey == null) {
					// Still bleKey is null then use the last key in the list and unlock dallanex lock;
					KSLogger.i(null, logTag, "BLE Key does not exist for today");
					if(keys != null && keys.size() > 0) {
						// The last element is used, which is the latest date when the list was
						// ordered by sortValidKeysByDate. An empty list leaves the result null.
						bleKey = keys.get(keys.size() - 1).getBleKey();
						KSLogger.i(null, logTag, "BLE Key does not exist for today, using most recent key for unlocking dallanex lock");
					}
				}
			}
		}

		return bleKey;
	}

	/**
	 * Compares the day, month and year of the current instant read in UTC with those of the given
	 * date read in the device's default time zone.
	 */
	private static boolean isSameUtcDay(Date date) {
		Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar1.setTime(calendar1.getTime());
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTime(date);

		return (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) &&
				(calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) &&
				(calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
	}

	private static boolean isTodayUtcDate(String date) {
		boolean isSameDay = false;
		// A null or empty string returns false. Otherwise it must equal today's formatted string
		// exactly.
		if(!TextUtils.isEmpty(date)) {
			// Today's date is formatted in UTC, matching the day the cached key was chosen for.
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			Date todayUTC = calendar.getTime();
			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			String todayUTCDateString = formatter.format(todayUTC);

			if(todayUTCDateString.equals(date)) {
				isSameDay = true;
			}

		}
		return isSameDay;
	}

	/**
	 * No time zone is set here, so the day string is produced in the device's default time zone.
	 */
	private static String formatDayKey(Date instance) {
		String dateFormat = "dd/MM/yyyy";
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
		return formatter.format(instance);
	}

	/*
	Description: This function will sort the KSValidKeyNetworkData list based the date;
	 */
	public static void sortValidKeysByDate(List<KSValidKeyNetworkData> keys) {
		// A null list is left as is. Otherwise the list is sorted in place, earliest validDate
		// first.
		if(keys != null) {
			Collections.sort(keys, new Comparator<KSValidKeyNetworkData>() {

				// One formatter is created for each sort call and shared by every comparison in
				// that call.
				private DateFormat dateFormat;

				{
					dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				}

				@Override
				public int compare(KSValidKeyNetworkData o1, KSValidKeyNetworkData o2) {
					return compareValidDates(o1, o2);
				}

				public int compareValidDates(KSValidKeyNetworkData o1, KSValidKeyNetworkData o2) {
					// If either date fails to parse, the exception is logged and the comparison
					// reports -1.
					int compareValue = -1;
					try {
						Date d1 = dateFormat.parse(o1.getValidDate());
						Date d2 = dateFormat.parse(o2.getValidDate());
						compareValue = d1.compareTo(d2);
					} catch (ParseException e) {
						KSLogger.exception(null, logTag, e);
					}

					return compareValue;
				}
			});
		}
	}

	/**
	 * Readers that cannot be opened remotely are left out of the remote unlock lists.
	 */
	public static boolean isReaderExcluded(KSReaderNetworkData reader) {
		// A null reader counts as excluded.
		return reader == null || !reader.getRemoteUnlock();
	}

	/**
	 * A scanned lock may be matched to a reader record that is assigned to the user and is a BLE
	 * reader.
	 */
	public static boolean isValidReader(KSReaderNetworkData reader) {
		// A null reader is never valid.
		return reader != null && reader.getIsAssigned() && !reader.isNonBLEReader();
	}
}
