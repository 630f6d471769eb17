package com.nearme.game.sdk;

import android.content.Context;

import com.nearme.game.sdk.common.model.biz.PayInfo;

/**
 * Stand-in for the OPPO game-center SDK, which is not rebuilt: single pay is supported unless a
 * test says otherwise, and every pay answers unpaid unless a test calls setPaid(true).
 */
public class GameCenterSDK {
	private static GameCenterSDK instance;
	private static boolean paid;
	private static boolean singlePay = true;

	public static GameCenterSDK getInstance() {
		if (instance == null) {
			instance = new GameCenterSDK();
		}
		return instance;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static void setSinglePay(boolean value) {
		singlePay = value;
	}

	public static void destory() {
		instance = null;
	}

	public boolean supportSinglePay(Context context) {
		return singlePay;
	}

	/**
	 * This stub shows no pay screen, unlike the OPPO SDK; the paid flag answers at once.
	 */
	public void doPay(Context context, PayInfo payInfo, ApiCallback callback) {
		if (paid) {
			callback.onSuccess("支付成功", 1001);
		} else {
			callback.onFailure("未支付", 1004);
		}
	}
}
