/*
 * Process-wide singleton and shared helper hub: onCreate publishes the instance, creates the
 * location service and vibrator, then initializes the map SDK and the sharing platforms. Screens
 * register and unregister themselves in the activity list, which finishActivity trims by class and
 * exit empties before jumping to the home screen. The remaining methods are stateless helpers,
 * apart from the single tracked progress dialog and the cached input manager. getInstance returns
 * null until onCreate has run.
 */
package com.lantario.lixun110ccd;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.inputmethod.InputMethodManager;

import com.baidu.mapapi.SDKInitializer;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.lantario.lixun110ccd.view.activity.baidumap.service.LocationService;

import java.util.Vector;

public class MainApplication extends Application {

	/**
	 * Request code handed to requestPermissions; the calling activity's permission-result callback
	 * receives it back to recognise this request.
	 */
	private static final int REQUEST_PERMISSIONS = 1;
	public static MainApplication instance;
	public LocationService locationService;
	public Vibrator mVibrator;
	/**
	 * Becomes null after exit, so addActivity and removeActivity check for null before use.
	 */
	private Vector<Activity> activies = new Vector<Activity>();
	private ProgressDialog mProgressDialog;
	protected InputMethodManager inputManager;

	/**
	 * Requested as a whole array, so a single missing permission re-prompts for all four entries.
	 */
	private static String[] PERMISSIONS_STORAGE = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA };

	/**
	 * Below API 23 permissions are granted at install, so it returns true without asking.
	 * Otherwise a false return only means the asynchronous prompt was started; the outcome arrives
	 * later in the activity's permission callback. The check covers write storage, camera and
	 * phone, while the request asks for the full array.
	 */
	public static boolean isCameraPermission(Activity context) {
		boolean hasPermission = true;
		// Android 6.0 相机 sd 卡权限问题
		if (Build.VERSION.SDK_INT >= 23) {
			int permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int permission2 = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
			int permission3 = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
			if (permission3 != PackageManager.PERMISSION_GRANTED || permission != PackageManager.PERMISSION_GRANTED
					|| permission2 != PackageManager.PERMISSION_GRANTED) {
				// 缺少权限，去申请权限，会弹出对话框
				ActivityCompat.requestPermissions(context, PERMISSIONS_STORAGE, REQUEST_PERMISSIONS);
				hasPermission = false;
			}
		}
		return hasPermission;
	}

	public static MainApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Set before anything else so code reached from the following initializers can already use
		// getInstance.
		instance = this;

		locationService = new LocationService(getApplicationContext());
		mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		SDKInitializer.initialize(getApplicationContext());

		/* 以下为集成友盟分享 */
		UMShareAPI.get(this);
		// 设置微信
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
		// 设置QQ
		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

	}

	public void addActivity(Activity activity) {
		// Rebuilds the list if exit has nulled it, so activities opened afterwards are still
		// tracked.
		if (activies == null) {
			activies = new Vector<Activity>();
		}
		activies.add(activity);
	}

	public void removeActivity(Activity activity) {
		if (activies != null) {
			activies.remove(activity);
		}
	}

	/**
	 * Matches by simple class name only, so same-named classes from different packages are also
	 * closed. It removes in place and steps i back to re-check the shifted slot: with [A, B, B]
	 * and B, index 1 is removed, i returns to 1 and finds the second B.
	 */
	public void finishActivity(Class<?> cla) {
		for (int i = 0; i < activies.size(); i++) {
			Activity act = activies.get(i);
			if (act.getClass().getSimpleName().equals(cla.getSimpleName())) {
				if (!act.isFinishing()) {
					act.finish();
				}
				activies.remove(i);
				i--;
			}
		}

	}

	/**
	 * Finishes from the newest activity to the oldest, removing each from the list before
	 * finishing it; exceptions from finish are swallowed so the loop keeps going.
	 */
	public void exit() {
		if (activies != null && !activies.isEmpty()) {
			while (activies.size() > 0) {
				Activity act = activies.get((activies.size() - 1));
				activies.remove(act);
				if (act != null)
					try {
						if (!act.isFinishing()) {
							act.finish();
						}
					} catch (Exception e) {

					}

			}

		}
		activies = null;
		// 进入手机桌面

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// Starting an activity from the application context has no task to join, so NEW_TASK is
		// required here.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Only one dialog is tracked, so a showing one is dismissed before the new one replaces it.
	 * Back cancels it; touching outside does not. A null message throws at toString.
	 */
	public ProgressDialog showProgressDialog(Context mContext, String message) {
		if (mProgressDialog != null) {
			dismissProgressDialog();
		}
		mProgressDialog = new ProgressDialog(mContext);
		mProgressDialog.setMessage(message.toString());
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressDialog.setCancelable(true);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.show();
		return mProgressDialog;
	}

	public ProgressDialog showProgressDialog(Context mContext) {
		String message = "正在加载数据，请稍候...";

		return showProgressDialog(mContext, message);
	}

	/**
	 * 关闭进度条
	 */
	public void dismissProgressDialog() {
		// A dialog already cancelled with back keeps its reference here; the next show simply
		// overwrites it.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	/**
	 * Does nothing when no view has focus, because the window token is taken from the focused
	 * view.
	 */
	public void hideKeyboard(FragmentActivity mActivity) {
		inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (mActivity.getCurrentFocus() != null) {
			inputManager.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Returns true only when the Wi-Fi or mobile network is CONNECTED, checking Wi-Fi first; it
	 * returns false when the service or both network infos are missing. No other network type is
	 * considered.
	 */
	public boolean isNetworkEnabled() {
		boolean result = false;
		// 检测网络是否可用
		ConnectivityManager connectivity;
		connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return result;
		} else {
			if (connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null
					&& connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null) {
				return result;
			} else {
				NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (wifiInfo != null && wifiInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
					result = true;
				} else {
					NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
					if (mobileInfo != null && mobileInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
						result = true;
					}
				}
				return result;
			}
		}
	}



	/**
	 * 获取当前版本号
	 */
	public static int getVersionCode(Context context) {
		// 获取packagemanager的实例
		int versionCode = 0;
		// Stays 0 when the package lookup throws NameNotFoundException.
		PackageManager packageManager = context.getPackageManager();
		// getPackageName()是你当前类的包名，0代表是获取版本信息
		PackageInfo packInfo;

		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionCode = packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Must be called after onCreate, since a null instance fails at getPackageManager.
	 */
	public static int getVersionCode() {
		return getVersionCode(getInstance());
	}
}
