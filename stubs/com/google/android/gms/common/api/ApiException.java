// Stands in for Play services' ApiException: the failed status.
package com.google.android.gms.common.api;

public class ApiException extends RuntimeException {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
