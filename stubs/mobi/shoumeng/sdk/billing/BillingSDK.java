package mobi.shoumeng.sdk.billing;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Shoumeng billing SDK, which is not rebuilt: every pay answers unpaid unless a
 * test calls setPaid(true); a paid answer gives the item code as its transaction info.
 */
public class BillingSDK {
	private static final BillingSDK INSTANCE = new BillingSDK();
	private static boolean paid;

	public static BillingSDK getInstance(Context context) {
		return INSTANCE;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	public void setGameName(String gameName) {
	}

	public void setServicePhone(String servicePhone) {
	}

	public void init(Activity activity) {
	}

	public void startPay(Activity activity, String itemCode, BillingSDKListener listener) {
		if (paid) {
			listener.onTransactionFinished(PaymentMethod.SMS, itemCode, 0);
		} else {
			listener.onTransactionError(-1, "未支付");
		}
	}
}
