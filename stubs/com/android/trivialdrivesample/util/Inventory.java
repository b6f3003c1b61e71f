// Stand-in for Google Play billing's Inventory: the purchases owned, by SKU.
package com.android.trivialdrivesample.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }
}
