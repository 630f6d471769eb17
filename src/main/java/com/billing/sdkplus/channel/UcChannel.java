/*
 * Runs payments through UCGameSdk and SDKCore. init builds a main-looper Handler, registers
 * UcPayInitListener and UcSdkInitCallback, then initializes UCGameSdk. pay turns the price into
 * yuan text, picks a pay code by carrier, and passes an Intent of order fields to SDKCore.pay with
 * a UcPayCallback. Results come back through postResult, which posts on mainHandler, so init must
 * run before any pay result arrives.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.math.BigDecimal;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;

import com.billing.sdkplus.util.DeviceUtil;
import com.billing.sdkplus.util.Logger;
import com.billing.sdkplus.util.ProductConfig;

public class UcChannel extends PayChannelBase {
	static final String TAG = UcChannel.class.getName();
	Handler mainHandler;

	@Override
	public final void init(Activity activity) {
		// postResult posts through this handler, so results run on the activity's main looper; it
		// stays null until init runs.
		mainHandler = new Handler(activity.getMainLooper());
		// 支付初始化回调
		UCGameSdk.defaultSdk().setCallback(1, new UcPayInitListener(this));
		// SDK初始化回调
		UCGameSdk.defaultSdk().setCallback(0, new UcSdkInitCallback(this));
		// 初始化UC SDK相关配置
		try {
			Bundle sdkCfg = new Bundle();
			sdkCfg.putString("app_id", "");
			sdkCfg.putString("app_key", "");
			// 创建SDK
			UCGameSdk.defaultSdk().init(activity, sdkCfg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void pay(Activity activity, String productId, String strPrice) {
		ProductConfig productConfig = new ProductConfig(activity);
		String appName = productConfig.getAppName();
		String productName = productConfig.getProductName(productId);
		// trim accepts surrounding spaces such as " 500 "; any other non-digit throws
		// NumberFormatException.
		int priceInt = Integer.valueOf(strPrice.trim());
		// Price is in fen and becomes exact yuan text: 5 gives "0.05", 150 gives "1.5" and 500 "5".
		String orderAmount = new BigDecimal(priceInt).movePointLeft(2).stripTrailingZeros()
				.toPlainString();
		String carrier = DeviceUtil.getCarrier(activity);
		String payCode;
		// Carrier "2" uses getUnicomPayCode and "3" uses getTelecomPayCode; every other code, "4"
		// included, falls back to getPayCode.
		if (carrier.equals("2")) {
			payCode = productConfig.getUnicomPayCode(productId);
		} else if (carrier.equals("3")) {
			payCode = productConfig.getTelecomPayCode(productId);
		} else {
			payCode = productConfig.getPayCode(productId);
		}
		Logger.debug(TAG, "appName:" + appName + ",propName:" + productName
				+ ",ucPrice:" + orderAmount + ",propId:" + payCode);
		Intent intent = new Intent(); // 创建Intent
		// 以当前时间作为订单号
		intent.putExtra("cp_order_id", "" + System.currentTimeMillis());
		// CP应用名称
		intent.putExtra("app_name", appName);
		// 商品名称
		intent.putExtra("product_name", productName);
		// 购买商品总金额
		intent.putExtra("order_amount", orderAmount);
		// 购买的商品代码
		intent.putExtra("pay_code", payCode);
		// An exception from SDKCore.pay is only printed, so in that case no result goes through
		// postResult.
		try {
			SDKCore.pay(activity, intent, new UcPayCallback(this,
					activity, productId, strPrice, productConfig));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void exit(Context context) {
		Logger.debug(TAG, "UC退出");
		UCGameSdk.defaultSdk().exit(null);
	}
	
	// 在主线程中回传支付结果
	void postResult(Activity activity, String productId, String price, String status, String message) {
		mainHandler.post(new PayResultRunnable(this, status, price, productId, activity, message));
	}
}
