/*
 * Checks that ShoumengChannel reports both outcomes with the product id as the third field. The
 * failure toast carries com.billing.sdkplus_1.0,1,-1 after the status text.
 */
package com.billing.sdkplus.channel;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import mobi.shoumeng.sdk.billing.BillingSDK;

import org.junit.Test;

public class ShoumengChannelTest extends ChannelTestBase {
	@Test
	public void paysByItemCodeAndReportsBothOutcomes() {
		ShoumengChannel channel = new ShoumengChannel();
		channel.init(activity);
		BillingSDK.setPaid(true);
		channel.pay(activity, "002", "800");
		assertEquals("支付成功", toast());
		BillingSDK.setPaid(false);
		channel.pay(activity, "001", "600");
		assertEquals(Arrays.asList("0,800,002", "1,600,001"), reported());
		assertEquals("支付失败：com.billing.sdkplus_1.0,1,-1", toast());
		channel.exit(activity);
	}
}
