// Stand-in for PremiumHelper: only the call getInstance().ignoreNextAppStart(), which marks that
// the next return to the app (here, from the system settings screen) is not a fresh start.
// Nothing reads the mark.
package com.zipoapps.premiumhelper;

public class PremiumHelper {
    private static final PremiumHelper INSTANCE = new PremiumHelper();

    private boolean ignoreNextAppStart;

    private PremiumHelper() {
    }

    /** Returns the single instance. */
    public static PremiumHelper getInstance() {
        return INSTANCE;
    }

    /** Marks the next app start to be ignored. */
    public void ignoreNextAppStart() {
        ignoreNextAppStart = true;
    }
}
