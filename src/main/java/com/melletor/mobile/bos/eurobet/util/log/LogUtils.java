/*
 * Static logging wrappers over android.util.Log. LOGD and LOGV print only when DEBUG is true,
 * while LOGI, LOGW and LOGE always print under the caller's tag. The non-varargs LOGD and LOGV
 * overloads log under the shared BOS tag, with the class tag prefixed to the message. The varargs
 * LOGD instead logs under the class tag and prefixes a bracketed list of up to three flow tags.
 */
package com.melletor.mobile.bos.eurobet.util.log;

import android.util.Log;

import com.melletor.mobile.bos.eurobet.Configuration;

public class LogUtils {

    private static final int FLOW_TAGS_MAX_NUMBER = 3;
    private static final String APP_TAG = "BOS";
    /**
     * Read once when the class initialises, so later changes to Configuration.debug are not seen.
     */
    private static boolean DEBUG = Configuration.debug;
    
    private LogUtils() {

    }

    /**
     * Java picks this overload only when extra String arguments are passed. A call with just a tag
     * and a message resolves to the two-argument LOGD, and a Throwable resolves to the Throwable
     * overload.
     */
    public static void LOGD(final String classLevelTag, final String message, final String ...flowLevelTags) {
        if (DEBUG) {
            StringBuilder tag = new StringBuilder();
            int size;
            tag.append("[");
            // Extra tags are warned about and dropped: for tags a, b, c, d the prefix becomes "[a,
            // b, c]".
            if (flowLevelTags.length > LogUtils.FLOW_TAGS_MAX_NUMBER) {
                Log.w(classLevelTag, 
                        "Hai inserito troppi flow tags, il massimo \u00e8 = " + 
                                LogUtils.FLOW_TAGS_MAX_NUMBER + " . Verranno ignorati gli eccedenti.");
                size = LogUtils.FLOW_TAGS_MAX_NUMBER;
            }
            else {
                size = flowLevelTags.length;
            }
            for (int i=0; i < size; i++) {
                tag.append(flowLevelTags[i]);
                // The separator goes only between entries, so there is no trailing comma, and an
                // explicitly empty array yields "[]".
                if (i + 1 < size) tag.append(", ");
            }
            tag.append("]");
            
            Log.d(classLevelTag, tag.toString() + " " + message);
        }
    }

    public static void LOGD(final String classLevelTag, final String message) {
        if (DEBUG) {
            Log.d(APP_TAG, classLevelTag + " --->" + message);
        }
    }

    public static void LOGD(final String classLevelTag, final String message, final Throwable throwable) {
        if (DEBUG) {
            Log.d(APP_TAG, classLevelTag + " --->" + message, throwable);
        }
    }

    public static void LOGV(final String classLevelTag, final String message) {
        if (DEBUG) {
            Log.v(APP_TAG, classLevelTag + " --->" + message);
        }
    }

    public static void LOGV(final String classLevelTag, final String message, final Throwable throwable) {
        if (DEBUG) {
            Log.v(APP_TAG, classLevelTag + " --->" + message, throwable);
        }
    }

    /**
     * These levels ignore DEBUG and pass straight to Log under the caller's own tag.
     */
    public static void LOGI(final String classLevelTag, final String message) {
        Log.i(classLevelTag, message);
    }

    public static void LOGI(final String classLevelTag, final String message, final Throwable throwable) {
        Log.i(classLevelTag, message, throwable);
    }

    public static void LOGW(final String classLevelTag, final String message) {
        Log.w(classLevelTag, message);
    }

    public static void LOGW(final String classLevelTag, final String message, final Throwable throwable) {
        Log.w(classLevelTag, message, throwable);
    }

    public static void LOGE(final String classLevelTag, final String message) {
        Log.e(classLevelTag, message);
    }

    public static void LOGE(final String classLevelTag, final String message, final Throwable throwable) {
        Log.e(classLevelTag, message, throwable);
    }

}
