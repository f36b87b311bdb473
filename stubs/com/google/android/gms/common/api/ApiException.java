// Stands in for Play services' ApiException: the failure of a status.
package com.google.android.gms.common.api;

public class ApiException extends RuntimeException {
    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
    }
}
