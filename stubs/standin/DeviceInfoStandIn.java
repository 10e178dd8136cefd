package standin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import app.launch.registry.DeviceInfoService;

/**
 * Stand-in for the device-info service behind DeviceInfoService (outside code): every answer comes from
 * the Android APIs. What Android no longer gives apps (IMEI, the Wi-Fi MAC) is answered as Android
 * answers it; the distribution channel is not known here.
 */
public final class DeviceInfoStandIn implements DeviceInfoService {

    @Override
    public String getAbi(Context context) {
        return Build.SUPPORTED_ABIS[0];
    }

    @Override
    public String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getAppId(Context context) {
        return context.getPackageName();
    }

    @Override
    public String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @Override
    public String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public int getBatteryLevel(Context context) {
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    @Override
    public String getBrand(Context context) {
        return Build.BRAND;
    }

    @Override
    public String getCarrier(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    @Override
    public String getChannelCode(Context context) {
        return "";
    }

    @Override
    public String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    // Apps may not read the IMEI since Android 10.
    @Override
    public String getImei(Context context) {
        return "";
    }

    @Override
    public String getIpAddress(Context context) {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // no network interface to read
        }
        return "";
    }

    @Override
    public String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    // What Android reports to apps since Android 6.
    @Override
    public String getMac(Context context) {
        return "02:00:00:00:00:00";
    }

    @Override
    public String getModel(Context context) {
        return Build.MODEL;
    }

    @Override
    public String getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    @Override
    public String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    @Override
    public String getProcessName(Context context) {
        return context.getApplicationInfo().processName;
    }

    @Override
    public String getRegion(Context context) {
        return Locale.getDefault().getCountry();
    }

    @Override
    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public String getSdkVersion(Context context) {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @Override
    public String getTimezone(Context context) {
        return TimeZone.getDefault().getID();
    }

    // Stable for the device: made from its Android id.
    @Override
    public String getUuid(Context context) {
        return UUID.nameUUIDFromBytes(String.valueOf(getAndroidId(context)).getBytes()).toString();
    }

    @Override
    public boolean isRooted(Context context) {
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }
}
