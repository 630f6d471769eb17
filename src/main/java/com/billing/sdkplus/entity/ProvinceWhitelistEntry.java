/*
 * Holds one item read by ProductConfig.getProvinceWhitelist: a province name and the operator
 * strings listed for it, kept in file order.
 */
package com.billing.sdkplus.entity;

import java.util.List;

public class ProvinceWhitelistEntry {
	private String province;
	private List<String> operators;

	public ProvinceWhitelistEntry(String province, List<String> operators) {
		this.province = province;
		this.operators = operators;
	}

	public String getProvince() {
		return province;
	}

	public List<String> getOperators() {
		return operators;
	}
}
