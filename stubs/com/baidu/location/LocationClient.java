package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the location SDK, which needs a device: the fix is a province that a test sets,
 * none by default. Once started, requestLocation hands the fix to every listener.
 */
public class LocationClient {
	private static String fixProvince;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;

	public LocationClient(Context context) {
	}

	public static void setFix(String province) {
		fixProvince = province;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
	}

	/**
	 * The Baidu client locates the device; here only a province set by a test is sent, and only
	 * after start.
	 */
	public void requestLocation() {
		if (!started || fixProvince == null) {
			return;
		}
		for (BDLocationListener listener : listeners) {
			listener.onReceiveLocation(new BDLocation(fixProvince));
		}
	}
}
