/*
 * Only logs the pay-init callbacks registered in UcChannel.init. Type 100 logs success, type 101
 * first sets the response message to "00", and an error logs failure.
 */
package com.billing.sdkplus.channel;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.billing.sdkplus.util.Logger;

final class UcPayInitListener implements SDKCallbackListener {
	private UcChannel channel;
	
	UcPayInitListener(UcChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onErrorResponse(SDKError error) {
		Logger.debug(UcChannel.TAG, "支付初始化失败!");
	}

	@Override
	public void onSuccessful(int code, Response response) {
		if (response.getType() == 100) {// 初始化回调
			Logger.debug(UcChannel.TAG, "支付初始化成功!");
		} else if (response.getType() == 101) {// 订单确认回调
			response.setMessage("00");
			Logger.debug(UcChannel.TAG, "历史订单确认成功!");
		}
	}
}
