/*
 * Handles pay-result messages. For what 1000 it parses a key=value&key=value string and maps its
 * msg_code, pay_status and error_code fields to status "0", "1" or "2". It reports that status
 * through BillingPlus.payCallback and PayChannelBase.notifyResult. The message holds no price or
 * pay code: these are read from the "active_type" preferences under payPrice and mPaycode, so they
 * must be stored before the message arrives. Other what values are received but produce no report.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.billing.sdkplus.store.PrefsStore;
import com.billing.sdkplus.util.Logger;
import com.billing.sdkplus.plus.BillingPlus;

import java.util.HashMap;
import java.util.Map;

class PayResultHandler extends Handler {
    private Activity activity;
    private static String MSG_CODE_KEY = "msg_code";
    private static String ERROR_CODE_KEY = "error_code";
    private static String PAY_STATUS_KEY = "pay_status";
    private static String TAG = PayResultHandler.class.getName();

    private PrefsStore activeStore;

    public PayResultHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(activeStore == null){
            activeStore = new PrefsStore();
        }
        // Both values come from the same preference file and go unchanged to every callback below.
        String payPrice = PrefsStore.getString(activity, "payPrice",
                "active_type");
        String payCode = PrefsStore.getString(activity, "mPaycode",
                "active_type");

        String errorCode = ""; // 错误码
        switch (msg.what) {
        case 1000:
            String str = (String) msg.obj;
            Logger.debug(TAG, msg.obj.toString());
            // 解析 key=value&key=value 形式的支付结果
            Map<String, String> payResultMap = new HashMap<String, String>();
            // Splitting on both '&' and '=' gives a flat key, value array:
            // "msg_code=100&pay_status=102" becomes [msg_code, 100, pay_status, 102], which fills
            // the map pairwise.
            String payResult[] = str.split("&|=");
            for (int i = 0, size = payResult.length; i < size; i += 2) {
                payResultMap.put(payResult[i], payResult[i + 1]);

            }

            // msg_code 100 leads to the pay_status branch. Any other value is judged by
            // error_code: 503 reports "2" and every other number reports "1".
            int msgCode = Integer.parseInt(payResultMap.get(MSG_CODE_KEY));
            if (msgCode == 100) {
                int returnCode = Integer.parseInt(payResultMap
                        .get(PAY_STATUS_KEY));
                if (payResultMap.get(PAY_STATUS_KEY) != null) {
                    // pay_status 102 reports "0" and 101 reports "1"; any other status reports
                    // nothing.
                    switch (returnCode) {
                    case 102:
                        Logger.debug(TAG, "计费成功");
                        BillingPlus.payCallback.doPayResult("0",
                                payPrice, payCode);
                        PayChannelBase.notifyResult(activity, "0");
                        break;
                    case 101:
                        Logger.debug(TAG, "计费失败");
                        BillingPlus.payCallback.doPayResult("1",
                                payPrice, payCode);
                        PayChannelBase.notifyResult(activity, "1");
                        break;
                    default:
                        break;
                    }
                }

            } else {
            	errorCode = payResultMap.get(ERROR_CODE_KEY);
            	if(Integer.parseInt(errorCode) == 503){
            		 Logger.debug(TAG, "计费取消");
                     BillingPlus.payCallback.doPayResult("2",
                             payPrice, payCode);
                     PayChannelBase.notifyResult(activity, "2");
            	}else{
            		 // 支付失败
                     Logger.debug(TAG, "计费失败");
                     BillingPlus.payCallback.doPayResult("1",
                             payPrice, payCode);
                     PayChannelBase.notifyResult(activity, "1");
            	}
            }

        }
    }

}
