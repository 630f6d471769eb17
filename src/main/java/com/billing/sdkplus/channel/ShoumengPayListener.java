/*
 * Turns BillingSDK transaction callbacks into status "1" or "0" for BillingPlus.payCallback and
 * PayChannelBase. It echoes the original price string and productId rather than the SDK's amount.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;

import com.billing.sdkplus.util.DeviceUtil;
import com.billing.sdkplus.util.Logger;
import com.billing.sdkplus.util.ProductConfig;
import com.billing.sdkplus.plus.BillingPlus;

import mobi.shoumeng.sdk.billing.BillingSDKListener;
import mobi.shoumeng.sdk.billing.PaymentMethod;

final class ShoumengPayListener implements BillingSDKListener {
    private String price;
    private Activity activity;
    private String productId;
    
    ShoumengPayListener(ShoumengChannel channel,String price,
            Activity activity, String productId) {
        this.price = price;
        this.activity = activity;
        this.productId = productId;
    }
    
    @Override
    public void onTransactionError(int errorCode, String errorMessage) {
        Logger.debug(ShoumengChannel.TAG, "计费失败");
        BillingPlus.payCallback.doPayResult("1", price,
                productId);
        ProductConfig productConfig = new ProductConfig(activity);
        // The failure text joins app info, carrier code and SDK error code with commas; carrier
        // "2" and error 17 give "<appInfo>,2,17".
        String msg = productConfig.getAppInfo() + "," + DeviceUtil.getCarrier(activity) + "," + errorCode;
        PayChannelBase.notifyResultWithMessage(activity, "1", msg);
    }
    
    @Override
    public void onTransactionFinished(PaymentMethod paymentMethod, String transactionInfo,
            double amount) {
        Logger.debug(ShoumengChannel.TAG, "计费成功");
        // paymentMethod, transactionInfo and amount are not read; the arrival of this callback
        // alone counts as success.
        BillingPlus.payCallback.doPayResult("0", price,productId);
        PayChannelBase.notifyResult(activity, "0");
    }
}
