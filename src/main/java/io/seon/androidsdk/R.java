package io.seon.androidsdk;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int isTablet = 2131034116;

        private bool() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951674;

        private string() {
        }
    }
}
