/* Amazon Appstore SDK stand-in: a record with the getters that the app calls. */
package com.amazon.device.drm.model;

public record LicenseResponse(LicenseResponse.RequestStatus getRequestStatus) {
    public enum RequestStatus { LICENSED, NOT_LICENSED }
}
