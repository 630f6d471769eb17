/*
 * Reports a GameCenterSDK payment outcome through BillingPlus.payCallback and PayChannelBase. A
 * failure reports status "1" and shows the SDK's error message; a success reports "0". The amount
 * echoed back is the integer price that was charged, turned into a string.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;

import com.billing.sdkplus.util.Logger;
import com.billing.sdkplus.plus.BillingPlus;
import com.nearme.game.sdk.ApiCallback;

final class OppoPayCallback implements ApiCallback {

	private int amount = 0;
	private String productId;
	private Activity activity;
	
	OppoPayCallback(OppoChannel channel, int amount, String productId,
			Activity activity) {
		this.amount = amount;
		this.productId = productId;
		this.activity = activity;
	}

	@Override
	public void onFailure(String errorMessage, int resultCode) {
		Logger.debug(OppoChannel.TAG, "计费失败");
		Logger.debug(OppoChannel.TAG, "resultCode:" + resultCode + ",content:" + errorMessage);
		BillingPlus.payCallback.doPayResult("1",
				amount + "", productId);
		PayChannelBase.notifyResultWithMessage(activity, "1", errorMessage);
	}

	@Override
	public void onSuccess(String result, int resultCode) {
		Logger.debug(OppoChannel.TAG, "计费成功");
		BillingPlus.payCallback.doPayResult("0",
				amount + "", productId);
		PayChannelBase.notifyResult(activity, "0");
	}

}
