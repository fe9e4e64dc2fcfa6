/*
 * Splits a phone number string into a country code and a subscriber number, using a list of
 * countries' dial codes, and returns them in a DeviceAddress.
 */
package com.oblevex.justinmobile.obscured;

import java.util.List;

public class PhoneNumberParser {

	public static DeviceAddress parseNumber(String number, List<CountryList.Country> countryCodesList) {
		DeviceAddress phoneNumber = new DeviceAddress();
		// Strips spaces, parentheses and hyphens, so "+1 (555) 010-0000" becomes "+15550100000".
		String phoneNumberTemp = number.replace(" ", "");
		String phoneNumberTemp2 = phoneNumberTemp.replace("(", "");
		String phoneNumberTemp3 = phoneNumberTemp2.replace(")", "");
		String phoneNumberTemp4 = phoneNumberTemp3.replace("-", "");

		if (phoneNumberTemp4.startsWith("+")) {
			try {
				// The first country in list order whose "+" and dial code prefix the number wins.
				// If none matches, the DeviceAddress comes back with no fields set.
				for (int i = 0; i < countryCodesList.size(); i++) {
					CountryList.Country c = countryCodesList.get(i);
					if (phoneNumberTemp4.startsWith("+"+ c.dialCode)) {
						String subscriberNumber = phoneNumberTemp4.substring(c.dialCode.length() + 1, phoneNumberTemp4.length());

						phoneNumber.setCountryCode(c.dialCode);
						phoneNumber.setSubscriberNumber(subscriberNumber);
						phoneNumber.setRegion(c.region);
						phoneNumber.setLabel(c.label);
						break;
					}
				}
			} catch (Exception e) {
			}
		} else {
			// Without a leading "+" the whole cleaned string becomes the subscriber number and no
			// country fields are set.
			phoneNumber.setSubscriberNumber(phoneNumberTemp4);
		}
		return phoneNumber;
	}
}
