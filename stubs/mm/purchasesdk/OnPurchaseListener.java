package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the MM purchase SDK's listener: only the methods that the library overrides. */
public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(String code, HashMap resultMap);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap resultMap);

	void onUnsubscribeFinish(String code);
}
