/* Amazon Appstore SDK stand-in: a record with the getters that the app calls. */
package com.amazon.device.iap.model;

import java.util.List;

public record PurchaseUpdatesResponse(List<Receipt> getReceipts, boolean hasMore) {
}
