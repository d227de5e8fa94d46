/*
 * Checks which of three map apps is installed and opens one of them on a route. It builds that
 * app's own URI scheme string and fires an ACTION_VIEW intent pinned to its package. The three
 * open methods share encode for place names and start for launching, and failures are only logged.
 */
package com.telvolin.post.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.telvolin.post.handle.AppUtils;

/**
 * 调用第三方地图导航 (Baidu, AMap, Tencent). Coordinates are GCJ-02 (the app's AMap location);
 * a start of 0,0 means "from where I am", which each map app works out itself.
 */
public class MapUtil {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    private static boolean isInstallPackage(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that is the normal false result and is not logged, while other errors are logged and
            // also give false.
            AppUtils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            MLog.i("MapUtil--isInstallPackage--error:" + e.toString());
            return false;
        }
    }

    /**
     * 百度地图驾车导航 to dlat,dlon (named dname).
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        // The start is added only when both coordinates are non-zero; a zero in either leaves out
        // the origin and its name altogether.
        if (slat != 0 && slon != 0) {
            uri.append("&origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(encode(sname));
        }
        // Coordinates go in latitude, longitude order, e.g.
        // destination=latlng:39.9,116.4|name:..., with the name percent-encoded.
        uri.append("&destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(encode(dname));
        uri.append("&src=").append(context.getPackageName());
        start(context, uri.toString(), PN_BAIDU_MAP);
    }

    /**
     * 高德地图路线规划 to dlat,dlon.
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Gaode takes the start and end as separate slat/slon and dlat/dlon parameters rather than
        // one coordinate pair.
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        if (slat != 0 && slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(encode(dname));
        uri.append("&dev=0&t=0");
        start(context, uri.toString(), PN_GAODE_MAP);
    }

    /**
     * 腾讯地图驾车路线 to dlat,dlon.
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0 && slon != 0) {
            uri.append("&from=").append(encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon);
        uri.append("&referer=").append(context.getPackageName());
        start(context, uri.toString(), PN_TENCENT_MAP);
    }

    private static String encode(String s) {
        // Null or empty names become "" rather than the text "null". Uri.encode percent-encodes
        // the rest, so characters such as & or | in a place name cannot break the query.
        return TextUtils.isEmpty(s) ? "" : Uri.encode(s);
    }

    private static void start(Context context, String uri, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // setPackage keeps the intent from reaching any other app that handles the scheme. If
            // that package is missing, startActivity throws ActivityNotFoundException, which is
            // caught and logged, and the call simply returns.
            intent.setPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.i("MapUtil--start--error:" + e.toString());
        }
    }
}
