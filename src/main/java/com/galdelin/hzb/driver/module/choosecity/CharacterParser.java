package com.galdelin.hzb.driver.module.choosecity;

/**
 * Turns Chinese names into pinyin, for search by pinyin.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();
    private final PinYinUtils mPinYinUtils = new PinYinUtils();

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * Whole pinyin of the text, e.g. "上海市" -> "shanghaishi".
     */
    public synchronized String getSelling(String text) {
        return mPinYinUtils.getStringPinYin(text);
    }
}
