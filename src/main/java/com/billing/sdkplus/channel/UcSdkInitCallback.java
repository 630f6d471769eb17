/*
 * Logs the UCGameSdk init result registered in UcChannel.init: code 0 logs success and every other
 * code logs failure; msg is ignored.
 */
package com.billing.sdkplus.channel;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import com.billing.sdkplus.util.Logger;

final class UcSdkInitCallback implements UCCallbackListener<String> {
	private UcChannel channel;
	
	UcSdkInitCallback(UcChannel channel){
		this.channel = channel;
	}
	
	@Override
	public void callback(int code, String msg) {
		logInitResult(code);
	}
	
	private static void logInitResult(int code) {
		switch (code) {
		case 0:
			Logger.debug(UcChannel.TAG, "SDK初始化成功!");
			break;
		default:
			Logger.debug(UcChannel.TAG, "SDK初始化失败!");
			break;
		}
	}
}
