// Stand-in for PremiumHelper (obfuscated as e_2, its companion as a_2): only the call
// e_2.a_2.a().f(), i.e. getInstance().ignoreNextAppStart(), which marks that the next return
// to the app (here, from the system settings screen) is not a fresh start. Nothing reads the mark.
package com.zipoapps.premiumhelper;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private boolean ignoreNextAppStart;

    private e_2() {
    }

    /** Marks the next app start to be ignored. */
    public void f() {
        ignoreNextAppStart = true;
    }

    public static class a_2 {
        private a_2() {
        }

        /** Returns the single instance. */
        public static e_2 a() {
            return INSTANCE;
        }
    }
}
