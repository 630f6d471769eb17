package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the MM purchase SDK, which is not rebuilt: init answers at once and every order
 * answers unpaid unless a test calls setPaid(true).
 */
public class Purchase {
	private static final Purchase INSTANCE = new Purchase();
	private static boolean paid;

	public static Purchase getInstance() {
		return INSTANCE;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish("100");
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		if (paid) {
			HashMap<String, String> result = new HashMap<String, String>();
			result.put("Paycode", payCode);
			listener.onBillingFinish("1030000", result);
		} else {
			listener.onBillingFinish("1030001", null);
		}
	}

	public static String getReason(String code) {
		if ("100".equals(code)) {
			return "初始化成功";
		}
		return "1030000".equals(code) ? "订购成功" : "未支付";
	}
}
