/*
 * Wraps android.util.Log so every message is prefixed with the simple class name of the object
 * passed in, and a single DEBUG switch can silence all output.
 */
package com.cyratra.voicesystem.Utils;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "VoiceSystem";
	/**
	 * Checked on every call; when false, nothing is logged at any level.
	 */
	private static boolean DEBUG = true;

	private static final int DEBUG_LEVEL_DEBUG = 2;
	private static final int DEBUG_LEVEL_ERROR = 3;
	private static final int DEBUG_LEVEL_VERBOSE = 1;

	public static void logd(Object obj, String content) {
		log(obj, content, DEBUG_LEVEL_DEBUG);
	}

	public static void logd(Object obj, String tag, String content) {
		log(obj, tag, content, DEBUG_LEVEL_DEBUG);
	}

	public static void logv(Object obj, String content) {
		log(obj, content, DEBUG_LEVEL_VERBOSE);
	}

	public static void logv(Object obj, String tag, String content) {
		log(obj, tag, content, DEBUG_LEVEL_VERBOSE);
	}

	public static void loge(Object obj, String content) {
		log(obj, content, DEBUG_LEVEL_ERROR);
	}

	public static void loge(Object obj, String tag, String content) {
		log(obj, tag, content, DEBUG_LEVEL_ERROR);
	}

	/**
	 * Uses the fixed tag VoiceSystem; obj must be non-null because its class names the message,
	 * and a level that is not one of the three constants logs nothing.
	 */
	private static void log(Object obj, String content, int level) {
		if (DEBUG) {
			String tag = obj.getClass().getSimpleName();

			switch (level) {
			case DEBUG_LEVEL_DEBUG:
				Log.d(TAG, tag + ": " + content);
				break;
			case DEBUG_LEVEL_ERROR:
				Log.e(TAG, tag + ": " + content);
				break;
			case DEBUG_LEVEL_VERBOSE:
				Log.v(TAG, tag + ": " + content);
			}

		}
	}

	/**
	 * Same as above but with the caller's tag; for example, logd(this, "X", "hi") from
	 * MessageUtils logs "MessageUtils: hi" under tag X at debug level.
	 */
	private static void log(Object obj, String tag, String content, int level) {
		if (DEBUG) {
			String target = obj.getClass().getSimpleName();

			switch (level) {
			case DEBUG_LEVEL_DEBUG:
				Log.d(tag, target + ": " + content);
				break;
			case DEBUG_LEVEL_ERROR:
				Log.e(tag, target + ": " + content);
				break;
			case DEBUG_LEVEL_VERBOSE:
				Log.v(tag, target + ": " + content);
			}

		}
	}
}
