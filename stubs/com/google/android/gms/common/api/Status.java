// Stands in for Play services' Status (field a = status code, f() = isSuccess).
package com.google.android.gms.common.api;

public class Status {
    public final int a;

    public Status(int statusCode) {
        a = statusCode;
    }

    public boolean f() {
        return a <= 0;
    }
}
