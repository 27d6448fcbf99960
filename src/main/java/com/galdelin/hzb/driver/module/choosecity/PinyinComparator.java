package com.galdelin.hzb.driver.module.choosecity;

import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;

import java.util.Comparator;

/**
 * Orders cities by their sort letter A-Z, "#" last; within a letter by the name's pinyin.
 */
public class PinyinComparator implements Comparator<CityBean> {

    @Override
    public int compare(CityBean o1, CityBean o2) {
        int byLetter = Integer.compare(rank(o1.getSortLetters()), rank(o2.getSortLetters()));
        if (byLetter != 0) {
            return byLetter;
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
    }

    /**
     * 'A'..'Z' in order, anything else ("#") after them.
     */
    private static int rank(String letter) {
        if (letter != null && letter.length() == 1 && letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z') {
            return letter.charAt(0);
        }
        return 'Z' + 1;
    }
}
