package com.baidu.location;

/** Stand-in for the location SDK's fix: only the province is kept. */
public class BDLocation {
	private final String province;

	BDLocation(String province) {
		this.province = province;
	}

	public String getProvince() {
		return province;
	}
}
