/*
 * Sends each payment either to GameCenterSDK or to the inherited ChannelBase flow. init starts a
 * one-shot location request before delegating. pay picks GameCenterSDK when the price exceeds
 * 1000, the carrier code is "4", or the province and carrier match the configured whitelist, but
 * only if the SDK reports single-pay support. Two flags keep the whitelist outcome across calls on
 * the same instance. exit lets the superclass exit first, then destroys the GameCenterSDK
 * instance.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.billing.sdkplus.entity.ProvinceWhitelistEntry;
import com.billing.sdkplus.util.DeviceUtil;
import com.billing.sdkplus.util.Logger;
import com.billing.sdkplus.util.ProductConfig;
import com.billing.sdkplus.plus.BillingPlus;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import java.util.Random;

import org.json.JSONException;

public class OppoChannel extends ChannelBase {
	static final String TAG = OppoChannel.class.getName();

	/**
	 * Set once matchWhitelist finds a match; every later pay on this instance then passes the
	 * routing test without checking the whitelist again.
	 */
	private boolean operatorMatched;
	/**
	 * Set after any failed lookup, including a JSONException, so later pays skip matchWhitelist;
	 * neither flag is cleared anywhere here.
	 */
	private boolean noWhitelistMatch;

	@Override
	public final void init(Activity activity) {
		// 开始定位
		startLocation();
		Logger.debug(TAG, "基地三网初始化");
		super.init(activity);
	}

	@Override
	public final void pay(Activity activity, String productId, String strPrice) {
		String province = BillingPlus.getInstance().getProvince();
		ProductConfig productConfig = new ProductConfig(activity);
		String carrier = DeviceUtil.getCarrier(activity);
		// 价格大于10元、无卡或匹配到白名单省份和运营商时，走OPPO支付
		int priceInt = Integer.valueOf(strPrice);
		if (operatorMatched
				|| priceInt > 1000
				// 无卡状态
				|| carrier.equals("4")
				|| (province != null && !noWhitelistMatch && matchWhitelist(
						productConfig, province, carrier))) {
			Logger.debug(TAG, "价格大于10元或者白名单省份和运营商或者手机处于无卡状态调用oppo支付");
			// Without single-pay support, control falls through to the ChannelBase payment below,
			// even when the routing test chose GameCenterSDK.
			if (GameCenterSDK.getInstance().supportSinglePay(activity)) {
				Logger.debug(TAG, "support oppo pay");
				// The random 0..999 is added numerically before the string concatenation, so
				// millis 5000 plus 42 gives "5042", not "500042".
				String orderNumber = System.currentTimeMillis()
						+ (new Random()).nextInt(1000) + "";
				PayInfo oppoPayInfo = new PayInfo(orderNumber, "", priceInt);
				oppoPayInfo.setProductDesc(productConfig.getProductDesc(productId));
				oppoPayInfo.setProductName(productConfig.getProductName(productId));
				oppoPayInfo.setCallbackUrl("");
				GameCenterSDK.getInstance().doPay(activity, oppoPayInfo,
						new OppoPayCallback(this, priceInt, productId,
								activity));
				return;
			}
		}
		Logger.debug(TAG, "调用三网支付");
		super.pay(activity, productId, strPrice);
	}

	@Override
	public final void exit(Context context) {
		super.exit(context);
		Logger.debug(TAG, "oppo exit!");
		// 退出SDK
		GameCenterSDK.destory();
	}

	/**
	 * 省份和运营商在白名单中时返回true（走oppo支付），否则走三网支付
	 * 
	 * @param productConfig
	 * @param province
	 * @param carrier
	 * @return 是否匹配到白名单省份和运营商
	 */
	private boolean matchWhitelist(ProductConfig productConfig,
			String province, String carrier) {
		try {
			for (ProvinceWhitelistEntry provinceEntry : productConfig
					.getProvinceWhitelist()) {
				// The province test is a substring match. The first entry whose operator list
				// contains the carrier wins.
				if (province.contains(provinceEntry.getProvince())) {
					Logger.debug(TAG, "匹配到白名单省份：" + provinceEntry.getProvince());
					for (String operator : provinceEntry.getOperators()) {
						if (carrier.equals(operator)) {
							Logger.debug(TAG, "匹配到运营商:" + operator);
							operatorMatched = true;
							return true;
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Logger.debug(TAG, "数据格式错误!");
		}
		// 未匹配到白名单省份或运营商，调用三网支付
		Logger.debug(TAG, "未匹配到白名单省份或运营商！");
		noWhitelistMatch = true;
		return false;
	}

	/**
	 * Sets up the shared BillingPlus location client for a single high-accuracy fix (scan span 0)
	 * with address and GPS, in gcj02 coordinates, then starts it and requests a location.
	 */
	private static void startLocation() {
		LocationClientOption locationOption = new LocationClientOption();
		locationOption
				.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		locationOption.setCoorType("gcj02");
		locationOption.setScanSpan(0);
		locationOption.setIsNeedAddress(true);
		locationOption.setOpenGps(true);
		locationOption.setLocationNotify(false);
		locationOption.setIgnoreKillProcess(false);
		BillingPlus.getInstance().getLocationClient().setLocOption(locationOption);
		BillingPlus.getInstance().getLocationClient().start();
		BillingPlus.getInstance().getLocationClient().requestLocation();
	}

}
