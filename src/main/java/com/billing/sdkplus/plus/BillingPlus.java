/*
 * Holds one shared instance. The location client is created but not started here. The listener
 * overwrites province with every fix, so getProvince is null until the first fix arrives and then
 * gives the latest one. Calling init again replaces the callback and builds a new client.
 */
package com.billing.sdkplus.plus;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

public class BillingPlus {
	private static final BillingPlus INSTANCE = new BillingPlus();
	/**
	 * Public and static so MmPayHandler can call it; it stays null until init.
	 */
	public static PayCallback payCallback;
	private LocationClient locationClient;
	private String province;

	public static BillingPlus getInstance() {
		return INSTANCE;
	}

	/**
	 * 保存游戏的支付回调，并创建定位客户端，定位结果中的省份留给渠道使用
	 */
	public void init(Context context, PayCallback callback) {
		payCallback = callback;
		locationClient = new LocationClient(context);
		locationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				province = location.getProvince();
			}
		});
	}

	public String getProvince() {
		return province;
	}

	public LocationClient getLocationClient() {
		return locationClient;
	}
}
