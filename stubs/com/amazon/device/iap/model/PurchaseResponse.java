/* Amazon Appstore SDK stand-in: a record with the getters that the app calls. */
package com.amazon.device.iap.model;

public record PurchaseResponse(String getRequestId, PurchaseResponse.RequestStatus getRequestStatus,
        Receipt getReceipt) {
    public enum RequestStatus { SUCCESSFUL, FAILED }
}
