/*
 * A missing key reads as "". commit writes before it returns, so a handler that reads right after
 * putString sees the new value.
 */
package com.billing.sdkplus.store;

import android.content.Context;

/**
 * 每个存储名对应一个SharedPreferences文件
 */
public class PrefsStore {
	public static String getString(Context context, String key, String store) {
		return context.getSharedPreferences(store, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void putString(Context context, String key, String value, String store) {
		context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putString(key, value)
				.commit();
	}
}
