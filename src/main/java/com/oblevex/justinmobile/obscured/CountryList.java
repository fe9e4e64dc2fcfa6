package com.oblevex.justinmobile.obscured;

import java.util.List;

/** Country dial codes a phone number is matched against. */
public class CountryList {
    private final List<Country> countries;

    public CountryList(List<Country> countries) {
        this.countries = countries;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public static class Country {
        public final String dialCode;
        public final String region;
        public final String label;

        public Country(String dialCode, String region, String label) {
            this.dialCode = dialCode;
            this.region = region;
            this.label = label;
        }
    }
}
