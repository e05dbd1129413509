package com.mindorks.nybus;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2131951674;

        private string() {
        }
    }

}
