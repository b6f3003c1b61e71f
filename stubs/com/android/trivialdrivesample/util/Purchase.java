// Stand-in for Google Play billing's Purchase: one bought SKU, its order id and token.
package com.android.trivialdrivesample.util;

public class Purchase {
    private final String sku;
    private final String orderId;
    private final String token;

    public Purchase(String sku, String orderId, String token) {
        this.sku = sku;
        this.orderId = orderId;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }
}
