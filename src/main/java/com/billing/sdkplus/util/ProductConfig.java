/*
 * Each instance reads sdkplus_config.json from assets and answers lookups from it: top-level
 * strings, per-product fields under "products" keyed by product id, and the province whitelist. A
 * missing or malformed asset makes the constructor throw IllegalStateException, so no half-built
 * instance exists. The opt getters return "" for absent keys, while getProvinceWhitelist throws
 * JSONException when a key it needs is missing.
 */
package com.billing.sdkplus.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.billing.sdkplus.entity.ProvinceWhitelistEntry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取assets中的计费配置：游戏信息、每个商品的计费代码、白名单省份和短信号码
 */
public class ProductConfig {
	private static final String CONFIG_FILE = "sdkplus_config.json";
	private Context context;
	private JSONObject config;

	public ProductConfig(Context context) {
		this.context = context;
		try {
			InputStream in = context.getAssets().open(CONFIG_FILE);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads in 4096-byte chunks until read returns -1 and then decodes the whole buffer as
			// UTF-8 at once, so a multi-byte character split across chunks still decodes
			// correctly.
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			config = new JSONObject(out.toString("UTF-8"));
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("读取计费配置失败：" + CONFIG_FILE, e);
		}
	}

	public String getGameName() {
		return config.optString("gameName");
	}

	public String getAppName() {
		return config.optString("appName");
	}

	/**
	 * 宿主应用的包名和版本号
	 */
	public String getAppInfo() {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			// Joins the package name and the version name with "_", e.g. com.billing.sdkplus and
			// 1.0 give com.billing.sdkplus_1.0.
			return info.packageName + "_" + info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getSmsNumber() {
		return config.optString("smsNumber");
	}

	public String getProductName(String productId) {
		return product(productId).optString("name");
	}

	public String getProductDesc(String productId) {
		return product(productId).optString("desc");
	}

	/**
	 * The pay code is what the MM SDK orders and what the SMS page sends as the message text.
	 */
	public String getPayCode(String productId) {
		return product(productId).optString("payCode");
	}

	public String getUnicomPayCode(String productId) {
		return product(productId).optString("unicomPayCode");
	}

	public String getTelecomPayCode(String productId) {
		return product(productId).optString("telecomPayCode");
	}

	public String getItemCode(String productId) {
		return product(productId).optString("itemCode");
	}

	public List<ProvinceWhitelistEntry> getProvinceWhitelist() throws JSONException {
		// getJSONArray, getJSONObject and getString throw on a missing or mistyped key instead of
		// defaulting, so one bad entry fails the whole list.
		JSONArray list = config.getJSONArray("provinceWhitelist");
		List<ProvinceWhitelistEntry> entries = new ArrayList<ProvinceWhitelistEntry>();
		for (int i = 0; i < list.length(); i++) {
			JSONObject entry = list.getJSONObject(i);
			JSONArray operatorList = entry.getJSONArray("operators");
			List<String> operators = new ArrayList<String>();
			for (int j = 0; j < operatorList.length(); j++) {
				// Operators are kept in file order, duplicates included.
				operators.add(operatorList.getString(j));
			}
			entries.add(new ProvinceWhitelistEntry(entry.getString("province"), operators));
		}
		return entries;
	}

	private JSONObject product(String productId) {
		return config.optJSONObject("products").optJSONObject(productId);
	}
}
