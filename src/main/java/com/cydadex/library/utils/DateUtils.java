/*
 * Static helpers that parse date strings, reformat them, and turn millisecond timestamps into
 * absolute or relative labels. Each call builds a new SimpleDateFormat, so no formatter is shared
 * between calls. Parse failures are handled per method: some return an empty string or "-", some
 * fall back to the current time, and parseDateTime rethrows.
 */
package com.cydadex.library.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    /**
     * Pattern strings meant to be passed as the format arguments of the methods below.
     */
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_2 = "yyyy-MM";
    public static final String DATE_FORMAT_3 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_4 = "HH:mm";
    public static final String DATE_FORMAT_5="yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_6="yyyy.MM.dd";
    public static final String DATE_FORMAT_7="yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_8="MM-dd";
    public static final String DATE_FORMAT_9 = "yyyy";
    public static final String DATE_FORMAT_10 = "MM";

    /**
     * 字符串转日期格式
     * @param str 时间字符串
     * @param format 时间格式 例如：yyyy-MM-dd
     * @return
     */
    public static Date stringToDate(String str,String format) {
        // The default locale and lenient parsing apply. An unparseable string yields the current
        // time rather than null.
        SimpleDateFormat dateFormator = new SimpleDateFormat(format);
        Date d=null;
        try {
            d=  dateFormator.parse(str);
        } catch (ParseException e) {
            d=new Date();
        }
        return d;
    }



    /**
     * 服务器时间格式转形式
     * @param date
     * @return
     */
    public static String fromDate(String date,String inFormat,String outFormat){
        if(TextUtils.isEmpty(date)){
            return "";
        }else {
            // A server value shaped yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd HH:mm:ss: the T
            // turns into a space and everything from the first dot on is dropped. inFormat must
            // therefore describe only the part before that dot.
            String[] str = date.replace("T", " ").split("\\.");
            return stringToString(str[0], inFormat, outFormat);
        }
    }

    public  static String getDate(Date date, String format){
        SimpleDateFormat dateFormat= new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    public  static String getPlusYear(String format,int iyear) {
        Date date=new Date();
        Calendar now=new GregorianCalendar();
        now.setTime(date);
        // A negative iyear moves back from the current time.
        now.add(Calendar.YEAR, iyear);
        SimpleDateFormat dateFormat= new SimpleDateFormat(format);
        return dateFormat.format(now.getTime());
    };

    public static String getLongToString(long timer,String format){
        SimpleDateFormat dateFormat= new SimpleDateFormat(format);
        return dateFormat.format(new Date(timer));
    }

    /**
     * Parses with formatstr and reformats with format. An empty string means the input did not
     * parse.
     */
    public static String stringToString(String dateString,String formatstr,String format) {
        long timer;
        try {
            SimpleDateFormat sfs = new SimpleDateFormat(formatstr);
            Date dates = sfs.parse(dateString);
            timer = dates.getTime();
            return getLongToString(timer,format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 字符串转字符串日期格式
     * @param
     * @param format
     * @return
     */
    public static String stringToString(String sd,String format) {
        long timer;
        try {
            // Parsing and printing with the same pattern normalizes the text. For example, with
            // HH:mm the input 8:5 parses as 8 hours 5 minutes and comes back as 08:05.
            SimpleDateFormat sfs = new SimpleDateFormat(format);
            Date dates = sfs.parse(sd);
            timer = dates.getTime();
            return getLongToString(timer,format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 服务器时间戳格式转化为APP格式
     * @param time
     * @return
     */
    public static String getFormatTime(String time) {
        String formatTime="-";
        if (!TextUtils.isEmpty(time)) {
            try {
                // Input must match yyyy-MM-dd HH:mm:ss. The seconds are dropped on output, and any
                // failure keeps "-".
                formatTime = getFormatedDateTime("yyyy-MM-dd HH:mm",
                        parseDateTime(time));

            } catch (Exception e) {
            }
        }
        return formatTime;
    }
    /**
     * 服务器时间戳格式转化为APP格式
     * @param time
     * @return
     */
    public static String getFormatMonthDay(String time) {
        String formatTime="-";
        if (!TextUtils.isEmpty(time)) {
            try {
                // A midnight time is appended so that a yyyy-MM-dd value fits parseDateTime. Input
                // that already carries a time fails to parse and leaves "-".
                time+=" 00:00:00";
                formatTime = getFormatedDateTime("MM-dd", parseDateTime(time));
            } catch (Exception e) {
                Log.v("getFormatMonthDay","转MM-dd出错");
            }
        }
        return formatTime;
    }


    /**
     * 根据毫秒数得到时间字符串
     * @param formatter
     * @param curTime
     * @return
     */
    public static String getFormatedDateTime(String formatter, long curTime) {
        SimpleDateFormat format = new SimpleDateFormat(formatter, Locale.CHINA);
        return format.format(new Date(curTime));
    }

    /**
     * 对字符串型时间进行解析
     * @param tt 输入格式 yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static synchronized long parseDateTime(String tt) throws ParseException {
        // Accepts only yyyy-MM-dd HH:mm:ss and throws ParseException when parsing fails.
        long tmpTime = -1L;
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(tt);
            tmpTime = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            throw e;
        }
        return tmpTime;
    }

    public static long stringToLong(String timeStr, String formatStr) {
        long longTime =0;
        try {
            SimpleDateFormat sfs=new SimpleDateFormat(formatStr);
            Date dates=sfs.parse(timeStr);
            longTime=dates.getTime();
            return longTime;
        } catch (Exception e) {
            e.printStackTrace();
        };
        // A failed parse returns the current time, which callers cannot tell apart from a real
        // value.
        return System.currentTimeMillis();
    }


    /**
     * 时间转换
     * @param time  时间戳
     * @param formatStr  时间格式 例如:yyyy-MM-dd
     * @return
     */
    public static String converTime(long time, String formatStr) {
        // The elapsed time is measured in whole seconds, not calendar days. For example, 50 hours
        // ago is 180000 s, above twoDays (172800) but not threeDays, so it gives 前天 whatever the
        // calendar day. Anything up to one day, including future times with a negative interval,
        // gives 今天.
        long currentTime = System.currentTimeMillis() / 1000;
        long timeNew = time / 1000;
        long interval = currentTime - timeNew;  //多少秒之前
        long twoDays = 2 * 24 * 60 * 60;
        long threeDays = 3 * 24 * 60 * 60;
        long oneDay = 24 * 60 * 60;
        long oneHour = 60 * 60;
        long oneMinute = 60;
        if (interval > threeDays) {
            return getDayTime(time, formatStr);
        } else if (interval > twoDays) {
            return "前天 ";
        } else if (interval > oneDay) {
            return "昨天 ";
        } else if (interval > oneHour) {
            return "今天 ";
        } else if (interval > oneMinute) {
            return "今天 ";
        } else {
            return "今天 ";
        }
    }


    public static String getChatTime(long timesamp) {
        return getMinTime(timesamp);
    }

    public static String getPrefix(long date) {
        long interval = System.currentTimeMillis() - date;  //多少毫秒之前
        // These products stay below the int limit (3 days is 259200000 ms). Over three days, the
        // result joins the yy-MM-dd and yyyy/MM/dd forms of the same day; one to three days gives
        // yyyy/MM/dd, and less than a day gives HH:mm.
        long threeDays = 3 * 24 * 60 * 60 * 1000;
        long twoDays = 2 * 24 * 60 * 60 * 1000;
        long oneDay = 24 * 60 * 60 * 1000;
        if (interval > threeDays) {
            return getDayTime(date) + " " + getMinTime(date);
        } else if (interval > twoDays) {
            return getMinTime(date);
        } else if (interval > oneDay) {
            return getMinTime(date);
        } else {
            return getLongToString(date,"HH:mm");
        }
    }

    public static String getDayTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        return format.format(new Date(time));
    }

    public static String getDayTime(long time,String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(new Date(time));
    }

    public static String getMinTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(new Date(time));
    }


    /**
     * 传入毫秒值
     * @param startTime
     * @param currTime
     * @return
     */
    public static String getInterval(long startTime, long currTime) {
        try {
            // Units are truncated. 45500 ms gives 45秒前; 90000 ms fails the seconds test (90), then
            // 90000 / 60000 = 1 gives 1分钟前. Zero or negative intervals give 刚刚.
            long interval = currTime - startTime;
            if (interval / 1000 <= 0) {
                return "刚刚";
            } else if (interval / 1000 < 60) {
                int diffTime = (int) (interval % (60 * 1000) / 1000);
                return diffTime + "秒前";
            } else if (interval / (60 * 1000) < 60) {
                int diffTime = (int) (interval % (60 * 60 * 1000) / (60 * 1000));
                return diffTime + "分钟前";
            } else if (interval / (60 * 60 * 1000) < 24) {
                return (int) (interval / (60 * 60 * 1000)) + "小时前";
            } else if (interval / (24 * 60 * 60 * 1000) < 2) {
                return "昨天" + new SimpleDateFormat("HH:mm").format(startTime);
            } else if (interval / (24 * 60 * 60 * 1000) < 3) {
                return "前天" + new SimpleDateFormat("HH:mm").format(startTime);
            } else if (interval / (24 * 60 * 60 * 1000) < 30) {
                return new SimpleDateFormat("MM月dd日 HH:mm").format(startTime);
            } else if (interval / (30L * 24 * 60 * 60 * 1000) < 12) {
                return new SimpleDateFormat("MM月dd日").format(startTime);
            } else {
                return new SimpleDateFormat("yyyy年MM月dd日").format(startTime);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断firstDate是否比secondDate早
     * @param formatter
     * @param firstDate
     * @param secondDate
     * @return 是true 不是 false
     */
    public static boolean dataBefore(String formatter, String firstDate, String secondDate) {
        // Equal dates and any parse failure both give false.
        boolean isBefore = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.CHINA);
            Date firDate = sdf.parse(firstDate);
            Date scdDate = sdf.parse(secondDate);
            isBefore = firDate.before(scdDate);
            if (isBefore) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
        }
        return isBefore;
    }


    public static boolean compareDate(String comp){
        try {
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // The string parses to midnight of that day, which is before the current moment on
            // that same day, so today's date returns true. A later day returns false, and an
            // unparseable string also returns false.
            Date sendTime = dateFormat.parse(comp);
            boolean judge = sendTime.before(date);
            if (judge) {
                System.out.print("早于今天");
                return true;
            } else {
                System.out.print("晚于今天");
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 两个日期相差的天数
     *
     * @return 0  同一天  小于0 之前    大于0之后
     */
    public static int differentDays(Date date1,Date date2)
    {
        // Division truncates toward zero, so 36 hours apart gives 1 and -36 hours gives -1. This
        // counts whole 24-hour spans, not calendar days.
        return (int) ((date1.getTime() - date2.getTime()) / (1000*3600*24));
    }


    /**
     * 日期加一个时间
     * @param format
     * @param idate
     * @return
     */
    public static String getPlusDay(String format,int idate) {
        SimpleDateFormat dft = new SimpleDateFormat(format);
        //原来的日期
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Adds idate days to the current moment; a negative count moves back.
        date.add(Calendar.DATE, idate);
        return dft.format(date.getTime());
    }
}
