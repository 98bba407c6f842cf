// Stand-in for the R class of the audio visualizer library with R package com.chibde, which the
// registry does not serve. The app only reads the view id chronometer from it, which is the app's
// own R.id.chronometer.
package com.chibde;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int chronometer = com.application.freadom.R.id.chronometer;
    }
}
