/* Amazon Appstore SDK stand-in: a record with the getters that the app calls. */
package com.amazon.device.iap.model;

import java.util.Map;
import java.util.Set;

public record ProductDataResponse(Map<String, Product> getProductData, Set<String> getUnavailableSkus) {
}
