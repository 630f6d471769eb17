package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Stand-in for the UC pay SDK, which is not rebuilt: every pay answers unpaid unless a test calls
 * setPaid(true); a paid answer is a response of type 101.
 */
public class SDKCore {
	private static boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	/**
	 * No pay screen here, unlike UC's SDK: a flag answers at once.
	 */
	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		if (paid) {
			listener.onSuccessful(0, new Response(101));
		} else {
			listener.onErrorResponse(new SDKError("未支付"));
		}
	}
}
