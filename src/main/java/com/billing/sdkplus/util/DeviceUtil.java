/*
 * Maps the SIM operator to a carrier code. A SIM that is not ready gives "4" before the operator
 * is read. Otherwise the operator's MCC and MNC digits must match a pattern whole: "46001" gives
 * "2", and "310260" matches nothing and gives "4".
 */
package com.billing.sdkplus.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceUtil {
	/**
	 * 运营商：1 中国移动，2 中国联通，3 中国电信，4 无卡或未知运营商
	 */
	public static String getCarrier(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
			return "4";
		}
		String operator = telephonyManager.getSimOperator();
		if (operator.matches("4600[0247]|46008")) {
			return "1";
		}
		if (operator.matches("4600[169]")) {
			return "2";
		}
		if (operator.matches("4600[35]|46011")) {
			return "3";
		}
		return "4";
	}
}
