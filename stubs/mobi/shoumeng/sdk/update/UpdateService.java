package mobi.shoumeng.sdk.update;

import android.content.Context;

/** Stand-in for the Shoumeng update service: there is no update server here, so it does nothing. */
public class UpdateService {
	public static void start(Context context) {
	}
}
