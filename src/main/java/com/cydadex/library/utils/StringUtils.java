/*
 * Static helpers for an Android app. They shift coordinates between two map systems, turn
 * millisecond counts into clock strings, and clean up strings, including checks that treat the
 * text "null" as empty. They also escape URLs and read the app's name, version and colours through
 * a passed Application or BaseApplication.getApp(). The methods keep no state. isEmpty feeds both
 * formatString overloads and isMultiEmpty, and xingWenHttpRequestState reports failures through
 * ToastUtils.showToast.
 */
package com.cydadex.library.utils;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.cydadex.library.application.BaseApplication;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class StringUtils {

    /**
     * gd(国测局坐标(高德，腾讯)) 转 bd(百度坐标)
     */
    public static double[] gaoDeToBaidu(double lon, double lat) {
        // Treats (lon, lat) as a point and converts it to polar form. It perturbs the radius and
        // angle by small sine and cosine terms of the scaled coordinates, then adds fixed offsets.
        // Index 0 receives the x (longitude) component and index 1 the y (latitude) component.
        double[] bdLatLon = new double[2];
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * xPi);
        double theta = atan2(lat, lon) + 0.000003 * cos(lon * xPi);
        bdLatLon[0] = z * cos(theta) + 0.0065;
        bdLatLon[1] = z * sin(theta) + 0.006;
        return bdLatLon;
    }

    /**
     * bd(百度坐标) 转 gd(国测局坐标(高德，腾讯))
     */
    public static double[] bdToGaoDe(double lat, double lon) {
        // Applies the steps of gaoDeToBaidu in reverse order with opposite signs: subtract the
        // offsets, shrink the radius and angle, then convert back. The parameters come as (lat,
        // lon), the reverse of gaoDeToBaidu, while the result is still [x (longitude), y
        // (latitude)].
        double[] gdLatLon = new double[2];
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = sqrt(x * x + y * y) - 0.00002 * sin(y * xPi);
        double theta = atan2(y, x) - 0.000003 * cos(x * xPi);
        gdLatLon[0] = z * cos(theta);
        gdLatLon[1] = z * sin(theta);
        return gdLatLon;
    }
    /**
     * 输入毫秒数返回时分秒
     *
     * @param time
     * @return
     */
    public static String formatMs(long time) {
        // Integer division drops the sub-second part, so ms holds whole seconds, and hours are not
        // wrapped at 24. Hours appear only when nonzero, and minutes and seconds are always two
        // digits. 3725000 gives "01:02:05", 59000 gives "00:59" and 36000000 gives "10:00:00".
        int ms = (int) (time / 1000);
        int ss = ms % 60;
        int mm = (ms / 60) % 60;
        int hh = (ms / 60) / 60;
        StringBuilder builder = new StringBuilder("");
        if (hh > 9) {
            builder.append(hh).append(":");
        } else if (hh > 0) {
            builder.append("0").append(hh).append(":");
        }
        if (mm > 9) {
            builder.append(mm).append(":");
        } else if (mm > 0) {
            builder.append("0").append(mm).append(":");
        } else {
            builder.append("00").append(":");
        }
        if (ss > 9) {
            builder.append(ss);
        } else if (ss > 0) {
            builder.append("0").append(ss);
        } else {
            builder.append("00");
        }
        return builder.toString();
    }

    /**
     * Only tests whether a directory path built from the package name exists on the file system;
     * PackageManager is not asked.
     */
    public static boolean isInstalled(String packageName) { //是否安装指定包名的应用
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * Keeps only characters that String.trim would not strip, so every char at or below U+0020
     * (space, tab, newline) is dropped: "a b\tc" becomes "abc". Null or empty input comes back
     * unchanged.
     */
    public static String formatSpace(String str) {// 去除空格
        if (!TextUtils.isEmpty(str)) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < str.length(); i++) {
                String trimmed = String.valueOf(str.charAt(i)).trim();
                if (!TextUtils.isEmpty(trimmed)) {
                    sb.append(trimmed);
                }
            }
            return sb.toString();
        }
        return str;
    }

    /**
     * double转成String
     *
     * @param f
     * @param format
     * @return
     */
    public static String doubleToString(double f, String format) {
        // The pattern uses DecimalFormat syntax with its default HALF_EVEN rounding, so 3.14159
        // with "0.00" gives "3.14". An invalid pattern throws IllegalArgumentException.
        DecimalFormat decimalFormat = new DecimalFormat(format);
        return decimalFormat.format(f);
    }

    /**
     * 转换url含有中文参数
     *
     * @param s
     * @return
     */
    public static String urlEncodeChinese(String s) {
        // Each match is one CJK Unified Ideograph, and replaceAll swaps every occurrence of it in
        // s for its UTF-8 percent-encoding, so "a中b" becomes "a%E4%B8%ADb". The matcher still
        // scans the original string, so a repeated character is found again but has nothing left
        // to replace. Any exception, including one from a null s, is printed and the string built
        // so far is returned.
        try {
            Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
            Matcher matcher = pattern.matcher(s);
            while (matcher.find()) {
                String tmp = matcher.group();
                s = s.replaceAll(tmp, URLEncoder.encode(tmp, "UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 从url中截取文件名字
     *
     * @param url
     * @return
     */
    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Decodes a copy of the bytes as UTF-8; malformed sequences become replacement characters
     * instead of throwing.
     */
    public static String of(byte... data) {
        if (data == null) throw new IllegalArgumentException("data == null");
        return new String(data.clone(), Charset.forName("utf-8"));
    }

    /**
     * 兼容低版本获取色值
     *
     * @param colorId
     * @return
     */
    public static int getColorValue(int colorId) {
        // Uses Context.getColor when AndroidUtil.isMarshMallowOrLater() is true, otherwise the
        // single-argument Resources.getColor.
        if (AndroidUtil.isMarshMallowOrLater()) {
            return BaseApplication.getApp().getColor(colorId);
        }
        return BaseApplication.getApp().getResources().getColor(colorId);
    }

    /**
     * 给字符串设置一个默认值
     * @param source
     * @param defaultString
     * @return
     */
    public static String formatString(String source, String defaultString){
        // Because isEmpty is used, null, "" and the literal text "null" all yield defaultString,
        // while whitespace-only input is returned as is.
        if (isEmpty(source)) return defaultString;
        else return source;

    }
    /**
     * 去除返回内容null的数据，并返回空字符串
     * @param source
     * @return
     */
    public static String formatString(String source){
        // Same rule as the two-argument overload with "" as the default, so the text "null" also
        // turns into "".
        if (isEmpty(source)) return "";
        else return source;

    }
    /**
     * 切割2017-5-5 9:03:51 空格并取日期
     *
     * @param date
     * @return
     */
    public static String splitDateSpace(String date) {
        String dates = "";
        if (!TextUtils.isEmpty(date)) {
            // Keeps the part before the first space: "a b c" gives "a", a string without a space
            // is returned whole, and a leading space yields "".
            dates = date.split(" ")[0];
        }
        return dates;
    }

    /**
     * 判断字符串是否为空或为"null"
     *
     * @param str
     * @return true表示为空，false表示不为空
     */
    public static boolean isEmpty(String str) {
        // True for null, "" and exactly "null". The check is case-sensitive, so "NULL" or " null"
        // count as non-empty, and so does a string of spaces.
        if (TextUtils.isEmpty(str)) {
            return true;
        } else {
            if (str.equals("null")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * True only when both arguments are empty by isEmpty's rule.
     */
    public static boolean isMultiEmpty(String str1, String str2) {
        return isEmpty(str1) && isEmpty(str2);
    }
    /**
     * 将url中的特殊符转义(通过WebView加载URL的地方) 不然会无法加载URL
     *
     * @param url
     * @return
     */
    public static String encodeUrl(String url) {
        // Uri.encode percent-encodes in UTF-8 everything except letters, digits, its own
        // unreserved marks and the characters listed here. Because % and the URL delimiters are
        // kept, an already structured or partly encoded URL passes intact while spaces and
        // non-ASCII text get encoded.
        return Uri.encode(url, "-![.:/,%?&=]");
    }
    /**
     * @param duration
     * @return
     */
    public static String formatDuration(int duration) {
        int hours, minutes, seconds;
        // Expects milliseconds and truncates to whole seconds. Hours are printed unpadded and only
        // when nonzero: 65000 gives "01:05" and 3725000 gives "1:02:05".
        duration = duration / 1000;
        hours = duration / 3600;
        minutes = (duration - hours * 3600) / 60;
        seconds = duration - (hours * 3600 + minutes * 60);
        if (hours == 0) {
            return String.format("%1$02d:%2$02d", minutes, seconds);
        } else {
            return String.format("%1$d:%2$02d:%3$02d", hours, minutes, seconds);
        }
    }

    /**
     * 阿拉伯数字转换汉字大写
     *
     * @param t 阿拉伯数字
     * @return 汉字大写
     */
    public static String numToUpper(int t) {
        // Maps each decimal digit on its own with no place values, so 205 gives "二0五" and 12 gives
        // "一二". Zero stays the ASCII digit "0". A negative number throws NumberFormatException
        // because parsing '-' as a digit fails.
        String numUp[] = new String[]{"0", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        char[] temp = String.valueOf(t).toCharArray();
        String result = "";
        for (int a = 0; a < temp.length; a++) {
            result += numUp[Integer.parseInt("" + temp[a])];
        }
        return result;
    }
    /**
     * 竖向字符串返回单独元素数组
     *
     * @param text
     * @return
     */
    public static ArrayList<String> verticalStringToArray(String text) {
        // Splits on a literal '|', escaped because split takes a regex. Trailing empty pieces are
        // dropped, so "a|b||" gives [a, b] while "a||b" keeps the empty middle entry. A null text
        // throws.
        String[] array = text.split("\\|");
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            stringArrayList.add(array[i]);
        }
        return stringArrayList;
    }

    /**
     * True whenever Double.valueOf accepts the text, which includes negatives, exponents such as
     * "1e3", surrounding whitespace, "NaN" and "Infinity". Null or unparsable text is caught and
     * gives false.
     */
    public static boolean verificationPrice(String price) {
        boolean flag = true;
        try {
            Double.valueOf(price);
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * 获取Application的应用名
     *
     * @param application application
     * @return application的应用名
     */
    public static String getAppName(Application application) {
        try {
            // Reads the label resource id from this app's own PackageInfo and resolves it through
            // the app's resources. If the package lookup fails, the name is "".
            PackageManager packageManager = application.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    application.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return application.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 获取版本号
     *
     * @return 获取版本号
     */
    public static int getAppVersionCode(Application application) {
        // Starts at 1 so that 1 is returned when the package lookup throws.
        int versionCode = 1;
        try {
            versionCode = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本号名称
     *
     * @param application application
     * @return 版本号
     */
    public static String getAppVersionName(Application application) {
        // "1.0" survives only when getPackageInfo throws; otherwise whatever versionName the
        // PackageInfo holds is returned.
        String versionName = "1.0";
        try {
            PackageManager pm = application.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(application.getPackageName(),
                    0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }
    /**
     * 统一处理网络请求结果
     *
     * @param result 请求结果
     * @return 请求成功与否
     */
    public static boolean xingWenHttpRequestState(String result) {
        // Success means "code" reads as the int 1. Any other code toasts the "msg" text and
        // returns false, so {"code":0,"msg":"x"} toasts "x". Malformed JSON or a missing "code" or
        // "msg" key is printed and returns false without a toast.
        boolean isSuccess = false;

        try {
            JSONObject jsonObj = new JSONObject(result);
            int code = jsonObj.getInt("code");

            if (code == 1) {
                isSuccess = true;
            } else {
                String errorMsg = jsonObj.getString("msg");
                ToastUtils.showToast(errorMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return isSuccess;
    }
    /**
     * 根据毫秒返回时分秒字符串
     *
     * @param ms
     * @return
     */
    public static String getFormatHMS(long ms) {
        // Truncates to whole seconds and always prints three fields of at least two digits,
        // without wrapping hours: 3725000 gives "01:02:05" and 360000000 gives "100:00:00".
        long time = ms / 1000;
        int second = (int) (time % 60);
        int minute = (int) (time / 60 % 60);
        int hour = (int) (time / 3600);
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

}
