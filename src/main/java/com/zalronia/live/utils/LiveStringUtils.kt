/*
 * Static helpers that format a millisecond duration as hours, minutes and seconds, and read a
 * color resource as an int by choosing the API that fits the SDK level.
 */
package com.zalronia.live.utils

import android.content.Context
import android.os.Build

class LiveStringUtils {
    companion object {
        /**
         * 把毫秒转换成：01:20:30这样的形式
         *
         * @param time 毫秒数
         * @return 时:分:秒 格式的字符串
         */
        fun getFormatHMS(time: Long): String {
            // Integer division drops the sub-second part, so 4,830,999 ms becomes 4830 s.
            val totalSeconds = time / 1000 // 秒
            val seconds = totalSeconds % 60
            val minutes: Long = totalSeconds / 60 % 60

            // Hours are not wrapped at 24: 4830 s gives 01:20:30, and 90000 s gives 25:00:00.
            val hours: Long = totalSeconds / 3600
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

        fun getColorValue(context: Context, color: Int): Int {
            var colorInt = 0
            // Context.getColor exists from API 23 (M), so older devices use the Resources
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colorInt = context.getColor(color)
            } else {
                colorInt = context.getResources().getColor(color)
            }
            return colorInt
        }
    }
}
