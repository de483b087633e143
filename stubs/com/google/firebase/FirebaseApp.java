// Stand-in for Firebase's FirebaseApp: initializeApp sets nothing up and contacts no server.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
