/* Amazon Appstore SDK stand-in: a record with the getters that the app calls. */
package com.amazon.device.iap.model;

public record UserDataResponse(UserDataResponse.RequestStatus getRequestStatus) {
    public enum RequestStatus { SUCCESSFUL }
}
