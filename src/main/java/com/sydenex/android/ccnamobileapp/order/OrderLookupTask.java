package com.sydenex.android.ccnamobileapp.order;

/**
 * The order lookup under the package the oldest address confirmation imports it from: the app's
 * task.OrderLookupTask (the same lookup of an order with the access token, and the same listener).
 */
public class OrderLookupTask extends com.sydenex.android.ccnamobileapp.task.OrderLookupTask {
    public OrderLookupTask(String accessToken, String orderId) {
        super(accessToken, orderId);
    }
}
