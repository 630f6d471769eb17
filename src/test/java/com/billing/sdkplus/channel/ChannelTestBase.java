/*
 * Shared Robolectric setup. Before each test it builds a plain activity and gives BillingPlus a
 * callback that records every result as "status,price,code". It also marks the MM SDK unpaid and
 * inserts a ready SIM with operator 46000, which DeviceUtil maps to carrier "1". Results reach the
 * callback through handlers on the main looper, so tests read them with reported(), which runs
 * pending work first.
 */
package com.billing.sdkplus.channel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.billing.sdkplus.plus.BillingPlus;
import com.billing.sdkplus.plus.PayCallback;

import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game's side: one activity, the callback it gives BillingPlus, and a China Mobile SIM. */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelTestBase {
	protected Activity activity;
	protected final List<String> results = new ArrayList<String>();

	@Before
	public void setUpGame() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		BillingPlus.getInstance().init(activity, new PayCallback() {
			@Override
			public void doPayResult(String status, String price, String productId) {
				results.add(status + "," + price + "," + productId);
			}
		});
		// A static flag, reset so that a paid state from one test cannot carry into the next.
		Purchase.setPaid(false);
		setSim("46000");
	}

	protected void setSim(String operator) {
		TelephonyManager manager = activity.getSystemService(TelephonyManager.class);
		// A null operator means no SIM: the state becomes absent, which DeviceUtil turns into "4"
		// before it reads the operator.
		shadowOf(manager).setSimState(operator == null ? TelephonyManager.SIM_STATE_ABSENT
				: TelephonyManager.SIM_STATE_READY);
		shadowOf(manager).setSimOperator(operator);
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs what was posted to the main thread and gives the results reported so far. */
	protected List<String> reported() {
		idle();
		return results;
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static int logCount(String tag, String text) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Matches by substring, so a longer message that contains the text also counts.
			if (item.msg.contains(text)) {
				count++;
			}
		}
		return count;
	}
}
