package mobi.shoumeng.sdk.billing;

/** Stand-in for the Shoumeng billing SDK's pay method. */
public enum PaymentMethod {
	SMS
}
