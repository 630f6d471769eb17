package mobi.shoumeng.sdk.billing;

/** Stand-in for the Shoumeng billing SDK's listener. */
public interface BillingSDKListener {
	void onTransactionError(int errorCode, String errorMessage);

	void onTransactionFinished(PaymentMethod paymentMethod, String transactionInfo, double amount);
}
