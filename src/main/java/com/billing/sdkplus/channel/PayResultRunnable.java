/*
 * Holds one UcChannel payment result so UcChannel.postResult can deliver it on the main looper.
 * run forwards status, price and productId to BillingPlus.payCallback, then passes the message to
 * PayChannelBase.notifyResultWithMessage.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;

import com.billing.sdkplus.plus.BillingPlus;

final class PayResultRunnable implements Runnable {

    private UcChannel channel;
    private String status;
    private String price;
    private String productId;
    private Activity activity;
    private String message;

    PayResultRunnable(UcChannel channel, String status, String price,
            String productId, Activity activity, String message) {
        this.status = status;
        this.price = price;
        this.productId = productId;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        BillingPlus.payCallback.doPayResult(status, price,
                productId);
        PayChannelBase.notifyResultWithMessage(activity, status, message);
    }

}
