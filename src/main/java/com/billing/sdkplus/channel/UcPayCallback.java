/*
 * Receives SDKCore payment results and forwards them through UcChannel.postResult for main-thread
 * delivery. Only a successful response of type 101 reports status "0", with an empty message;
 * other success types report nothing. An error reports "1" with app info, carrier code and the SDK
 * message joined by commas.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.billing.sdkplus.util.DeviceUtil;
import com.billing.sdkplus.util.Logger;
import com.billing.sdkplus.util.ProductConfig;

final class UcPayCallback implements SDKCallbackListener {
    private UcChannel channel;
    private Activity activity;
    private String productId;
    private String price;
    private ProductConfig productConfig;

    UcPayCallback(UcChannel channel, Activity activity, String productId,
            String price, ProductConfig productConfig) {
        this.channel = channel;
        this.activity = activity;
        this.productId = productId;
        this.price = price;
        this.productConfig = productConfig;
    }

    @Override
    public void onSuccessful(int code, Response response) {
        if (response.getType() == 101) {
            Logger.debug(UcChannel.TAG, "示例论坛【ABC】某用户");
            // The response message is set to "00" before posting, as UcPayInitListener also does
            // for type 101.
            response.setMessage("00");
            channel.postResult(activity, productId, price, "0", "");
        }
    }

    @Override
    public void onErrorResponse(SDKError error) {
        Logger.debug(UcChannel.TAG, "支付失败");
        String errStr = productConfig.getAppInfo() + ","
                + DeviceUtil.getCarrier(activity) + "," + error.getMessage();
        channel.postResult(activity, productId, price, "1", errStr);
    }
}
