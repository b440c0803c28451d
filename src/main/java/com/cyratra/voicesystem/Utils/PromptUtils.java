/*
 * Builds, once per process, the list of prompt rows shown to the user. Each row is a small map
 * whose key 1 holds "true" or "false" for whether the row is a heading and whose key 2 holds the
 * text. Each builder first appends every item string from a resource array as a non-heading row,
 * then inserts the heading strings from a second array at fixed indices in increasing order, so
 * each index counts the headings already placed and lands the heading ahead of its group.
 * getUserOptionMap runs the not-fm builder the first time it finds the list empty and returns the
 * same shared list after that.
 */
package com.cyratra.voicesystem.Utils;

import android.content.res.Resources;

import com.cyratra.voicesystem.R;
import com.cyratra.voicesystem.VoiceSystemApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作用：提示语列表
 */
public class PromptUtils {
    /**
     * Shared by all builders and never reset here, so running a second builder would add to the
     * rows already present.
     */
    private static List<Map<Integer, String>> mData = new ArrayList<>();
    /**
     * Map keys: 1 marks heading status, 2 holds the display text.
     */
    private static final int IS_TITLE_OR_NOT = 1;
    private static final int MESSAGE = 2;
    /**
     * Heading status is stored as the strings "true" and "false", so readers must compare text,
     * not a boolean.
     */
    private static final String isTitle = "true";
    private static final String notTitle = "false";
    /**
     * userOptionMap, content and title are scratch fields reused by every builder; each row still
     * gets its own new HashMap.
     */
    private static Map<Integer, String> userOptionMap;
    private static String[] content = null;
    private static String[] title = null;

    /**
     * Lazy: only an empty list triggers a build, and callers receive the live static list rather
     * than a copy.
     */
    public static List<Map<Integer, String>> getUserOptionMap() {
        if (mData == null || mData.size() <= 0) {
            initNotFmContentAndTitle();
        }
        return mData;
    }

    /**
     * With item rows c0, c1 and so on, title 0 at 0 and title 1 at 2 give T0 c0 T1 c1. Title 2 at
     * 6, title 3 at 13, title 4 at 17, title 5 at 27 and title 6 at 34 then give T1 c1..c3, T2
     * c4..c9, T3 c10..c12, T4 c13..c21, and T5 c22..c27, with T6 over the rest. Headings past
     * index 6 are ignored, and the item array needs at least 28 entries or the last insert throws
     * IndexOutOfBoundsException.
     */
    private static void initContentAndTitle() {
        content = getStringArray(R.array.prompt_item);
        for (String aContent : content) {
            userOptionMap = new HashMap<Integer, String>();
            userOptionMap.put(IS_TITLE_OR_NOT, notTitle);
            userOptionMap.put(MESSAGE, aContent);
            // Items are appended in array order before any heading exists, which is what the fixed
            // indices assume.
            mData.add(userOptionMap);
        }
        // Titles are inserted one by one in ascending index order; reordering these branches would
        // shift every later heading.
        title = getStringArray(R.array.promppt_title);
        for (int i = 0; i < title.length; i++) {
            if (i == 0) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[0]);
                mData.add(0, userOptionMap);
            } else if (i == 1) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[1]);
                mData.add(2, userOptionMap);
            } else if (i == 2) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[2]);
                mData.add(6, userOptionMap);
            } else if (i == 3) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[3]);
                mData.add(13, userOptionMap);
            } else if (i == 4) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[4]);
                mData.add(17, userOptionMap);
            } else if (i == 5) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[5]);
                mData.add(27, userOptionMap);
            } else if (i == 6) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[6]);
                mData.add(34, userOptionMap);
            }
        }
    }

    /**
     * Same layout as initContentAndTitle, reading its items from prompt_item_fujiaju with the same
     * heading array, so that item array needs the same 28-entry minimum.
     */
    private static void initContentAndTitleFuJiaJu() {
        content = getStringArray(R.array.prompt_item_fujiaju);
        for (String aContent : content) {
            userOptionMap = new HashMap<Integer, String>();
            userOptionMap.put(IS_TITLE_OR_NOT, notTitle);
            userOptionMap.put(MESSAGE, aContent);
            mData.add(userOptionMap);
        }
        title = getStringArray(R.array.promppt_title);
        for (int i = 0; i < title.length; i++) {
            if (i == 0) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[0]);
                mData.add(0, userOptionMap);
            } else if (i == 1) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[1]);
                mData.add(2, userOptionMap);
            } else if (i == 2) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[2]);
                mData.add(6, userOptionMap);
            } else if (i == 3) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[3]);
                mData.add(13, userOptionMap);
            } else if (i == 4) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[4]);
                mData.add(17, userOptionMap);
            } else if (i == 5) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[5]);
                mData.add(27, userOptionMap);
            } else if (i == 6) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[6]);
                mData.add(34, userOptionMap);
            }
        }
    }

    /**
     * Six headings instead of seven. Indices 0, 2, 6 and 13 match the other layout, then title 4
     * goes at 23 and title 5 at 30, so T3 covers c10..c18, T4 covers c19..c24 and T5 everything
     * after. A seventh heading is ignored, and at least 25 items are needed for the insert at 30.
     */
    private static void initNotFmContentAndTitle() {
        content = getStringArray(R.array.not_fm_prompt_item);
        for (String aContent : content) {
            userOptionMap = new HashMap<Integer, String>();
            userOptionMap.put(IS_TITLE_OR_NOT, notTitle);
            userOptionMap.put(MESSAGE, aContent);
            mData.add(userOptionMap);
        }
        // A separate heading array from the full layout; its length decides how many of the six
        // positions get used, so four titles stop after index 13.
        title = getStringArray(R.array.not_fm_promppt_title);
        for (int i = 0; i < title.length; i++) {
            if (i == 0) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[0]);
                mData.add(0, userOptionMap);
            } else if (i == 1) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[1]);
                mData.add(2, userOptionMap);
            } else if (i == 2) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[2]);
                mData.add(6, userOptionMap);
            } else if (i == 3) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[3]);
                mData.add(13, userOptionMap);
            } else if (i == 4) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[4]);
                mData.add(23, userOptionMap);
            } else if (i == 5) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[5]);
                mData.add(30, userOptionMap);
            }
        }
    }

    /**
     * Same heading positions and 25-item minimum as initNotFmContentAndTitle, with items taken
     * from not_fm_runyo_prompt_item.
     */
    private static void initNotFmContentAndTitleRunYo() {
        content = getStringArray(R.array.not_fm_runyo_prompt_item);
        for (String aContent : content) {
            userOptionMap = new HashMap<Integer, String>();
            userOptionMap.put(IS_TITLE_OR_NOT, notTitle);
            userOptionMap.put(MESSAGE, aContent);
            mData.add(userOptionMap);
        }
        title = getStringArray(R.array.not_fm_promppt_title);
        for (int i = 0; i < title.length; i++) {
            if (i == 0) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[0]);
                mData.add(0, userOptionMap);
            } else if (i == 1) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[1]);
                mData.add(2, userOptionMap);
            } else if (i == 2) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[2]);
                mData.add(6, userOptionMap);
            } else if (i == 3) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[3]);
                mData.add(13, userOptionMap);
            } else if (i == 4) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[4]);
                mData.add(23, userOptionMap);
            } else if (i == 5) {
                userOptionMap = new HashMap<Integer, String>();
                userOptionMap.put(IS_TITLE_OR_NOT, isTitle);
                userOptionMap.put(MESSAGE, title[5]);
                mData.add(30, userOptionMap);
            }
        }
    }

    /**
     * Looks up through the application object from VoiceSystemApplication.getInstance(); an id
     * absent from the resources makes Resources.getStringArray throw NotFoundException.
     */
    public static String[] getStringArray(int key) {
        return getResources().getStringArray(key);
    }

    public static Resources getResources() {
        return VoiceSystemApplication.getInstance().getResources();
    }
}
