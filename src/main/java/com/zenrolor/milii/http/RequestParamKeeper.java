/*
 * Keeps request parameters for the whole process in a singleton that is created lazily. The
 * constructor reads the app's version name. Callers set, read and clear a token, and
 * getCommonParams prefixes "token=<value>&" to the stored common string only while isTokenValid
 * holds.
 */
package com.zenrolor.milii.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zenrolor.milii.App;
import com.zenrolor.milii.utils.DeviceUuidFactory;
import com.zenrolor.milii.utils.StringUtil;

public class RequestParamKeeper {

	/**
	 * Marked volatile so the double-checked lock in getInstance hands other threads an instance
	 * that is fully constructed.
	 */
	private static volatile RequestParamKeeper mInstance;
	private String mCommon;
	private String mToken;
	String mVersion ="";

	private RequestParamKeeper(Context context) {
		String udid = new DeviceUuidFactory(context).getDeviceUuid();
		String sysVersion = Build.VERSION.RELEASE;
		String model = Build.BRAND+" "+Build.MODEL;
		
		// 获取当前app的versionName
		PackageManager manager = context.getPackageManager();
		PackageInfo info = null;
		try {
			// If the package lookup fails, info stays null and mVersion keeps its initial value.
			info = manager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}

		if (info != null) {
			mVersion = info.versionName;
		}

		StringBuffer sbuffer = new StringBuffer();
		mCommon = sbuffer.toString();
	}

	public static RequestParamKeeper getInstance() {
		if (mInstance == null) {
			synchronized (RequestParamKeeper.class) {
				// The second null check, made inside the lock, stops two threads that both saw
				// null from each creating an instance.
				if (mInstance == null) {
					mInstance = new RequestParamKeeper(App.getInstance());
				}
			}
		}
		return mInstance;
	}

	private String getChowSecret(String version, String udid) {
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append(version).append(udid).append("android");
		return StringUtil.md5(sBuilder.toString()).substring(8, 16);
	}

	public String getCommonParams() {
		// Example: after initToken("abc") the result starts with "token=abc&"; after clearToken it
		// is the common string alone.
		if (isTokenValid()) {
			return "token=" + mToken + "&" + mCommon;
		}
		return mCommon;
	}

	public void initToken(String token) {
		// Overwrites any previous token; passing null has the same effect as clearToken.
		mToken = token;
	}

	public String getToken() {
		return mToken;
	}

	public void clearToken() {
		mToken = null;
	}

	public boolean isTokenValid() {
		return !StringUtil.isEmpty(mToken);
	}

	public String getVersion() {
		return mVersion;
	}
}
