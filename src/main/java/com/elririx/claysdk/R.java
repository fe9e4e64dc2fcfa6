package com.elririx.claysdk;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_api = 2131231239;
    }

    public static final class string {
        private string() {
        }

        public static final int aiddescription = 2131886176;

        public static final int app_name = 2131886183;

        public static final int servicedesc = 2131888173;

    }
}
