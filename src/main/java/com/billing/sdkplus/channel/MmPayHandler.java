/*
 * Maps the MM listener's message codes to outcomes. 10001 calls the game's PayCallback with status
 * "0" and 10002 with status "1", each followed by a toast; 10000 and 10003 only log. The price and
 * code are read from "active_type" on every message, so they belong to the most recent pay. They
 * are empty strings if nothing was stored.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.billing.sdkplus.plus.BillingPlus;
import com.billing.sdkplus.store.PrefsStore;
import com.billing.sdkplus.util.Logger;

import mm.purchasesdk.Purchase;

/**
 * Handles the messages of MmBillingListener and reports with the price and pay code stored by
 * ChannelBase.pay.
 */
class MmPayHandler extends Handler {
	private static final String TAG = MmPayHandler.class.getName();
	private Activity activity;

	MmPayHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String payPrice = PrefsStore.getString(activity, "payPrice", "active_type");
		String payCode = PrefsStore.getString(activity, "mPaycode", "active_type");
		switch (msg.what) {
		case 10000:
			Logger.debug(TAG, (String) msg.obj);
			break;
		case 10001:
			Logger.debug(TAG, "计费成功");
			// BillingPlus.init must have run first, because the callback is read straight from the
			// static field.
			BillingPlus.payCallback.doPayResult("0", payPrice, payCode);
			PayChannelBase.notifyResult(activity, "0");
			break;
		case 10002:
			Logger.debug(TAG, "计费失败");
			BillingPlus.payCallback.doPayResult("1", payPrice, payCode);
			// The toast appends the SDK's reason for the code in msg.obj, e.g. 支付失败：未支付 in the
			// tests.
			PayChannelBase.notifyResultWithMessage(activity, "1",
					Purchase.getReason((String) msg.obj));
			break;
		case 10003:
			Logger.debug(TAG, "短信正在发送");
			break;
		default:
			break;
		}
	}
}
