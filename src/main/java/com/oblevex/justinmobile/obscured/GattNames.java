/*
 * Maps GATT identifiers to readable names, returning the caller's default when an identifier is
 * unknown.
 */
package com.oblevex.justinmobile.obscured;

import java.util.HashMap;

class GattNames {

	private static HashMap<String, String> NAMES = new HashMap<String, String>();

	static {
		NAMES.put("0000180a-0000-1000-8000-00805f9b34fb", // Device Information
															// Service
				"Device Information Service");
		NAMES.put("CLIENT_CHARACTERISTIC_CONFIG",
				"Manufacturer Name String");
		NAMES.put("B6E60001-E2E3-BC82-4C72-929D0D29CA17", "ACME Blue Service");
		NAMES.put("B6E60002-E2E3-BC82-4C72-929D0D29CA17",
				"ACME Read Only Characteristic");
		NAMES.put("B6E60003-E2E3-BC82-4C72-929D0D29CA17",
				"ACME Write Only Characteristic");
	}

	/**
	 * Matching is exact and case-sensitive, so a lowercase form of the uppercase UUIDs returns n
	 * unchanged.
	 */
	public static String lookupName(String m, String n) {
		String lookup = NAMES.get(m);
		if (lookup != null) {
			n = lookup;
		}
		return n;
	}
}
