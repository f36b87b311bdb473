// Stands in for Firebase Auth's ActionCodeSettings (field j = the request type).
package com.google.firebase.auth;

public class ActionCodeSettings {
    public int j;

    public ActionCodeSettings(a_2 builder) {
    }

    /** Builder */
    public static class a_2 {
        public a_2(String unused) {
        }
    }
}
