/*
 * The third argument carries the pay code on the MM and SMS paths ("0,600,30000000000101") and the
 * product id on others ("0,1200,001").
 */
package com.billing.sdkplus.plus;

/**
 * Implemented by the game. Status "0" is paid, "1" failed and "2" cancelled.
 */
public interface PayCallback {
	void doPayResult(String status, String price, String productId);
}
