/* Amazon Appstore SDK stand-in: a record with the getters that the app calls. */
package com.amazon.device.iap.model;

public record Product(String getSku, String getPrice) {
}
