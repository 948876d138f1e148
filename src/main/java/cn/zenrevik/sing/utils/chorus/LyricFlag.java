/*
 * Classifies per-line lyric flags in a two-part duet as the user's part, the other singer's part,
 * or both together. setMyChoosePart stores the chosen part in static state that getMyChoosePart
 * and the one-argument whoseTurn read, so it must be called before that overload is used.
 * permutationFlag lowercases repeated adjacent flags.
 */
package cn.zenrevik.sing.utils.chorus;

import android.text.TextUtils;

/**
 * <pre>
 *     desc   : 歌词标记
 * </pre>
 */
public class LyricFlag {


    /**
     * Null until setMyChoosePart runs; the one-argument whoseTurn returns -1 while it is empty.
     */
    public static String MY_CHOOSE_PART;
    /**
     * Value 4, distinct from ME (1) and HIM (2).
     */
    public static final int ALL = 1 << 2;
    public static final String BLUE = "A";
    public static final String PINK = "B";
    public static final String GREEN = "Z";
    public static final String A = BLUE;
    public static final String B = PINK;
    public static final String AB = GREEN;
    public static final int ME = 1 ;
    public static final int HIM = ME << 1;

    /**
     * Matches only the exact uppercase letters, so a lowercased repeat such as "a" from
     * permutationFlag returns false.
     */
    public static boolean needShowHeader(String flag) {
        return A.equals(flag) || B.equals(flag) || AB.equals(flag);
    }

    public static void setMyChoosePart(String part) {
        MY_CHOOSE_PART = part;
    }

    public static String getMyChoosePart() {
        return MY_CHOOSE_PART;
    }

    /**
     * Returns -1 when no part is chosen. AB ("Z") and any line flag containing the chosen letter,
     * other than the letter alone, count as ALL here. The one-argument overload instead returns ALL only for
     * AB ("Z").
     */
    public static int whoseTurn(String lineFlag, final String myChooseFlag) {
        if (TextUtils.isEmpty(myChooseFlag)) {
            return -1;
        }
        if ((A.equals(myChooseFlag) || B.equals(myChooseFlag))) {
            // Upper-casing lets lowercased repeat flags still match, e.g. "a" with choice "A"
            // gives ME; a null lineFlag throws here.
            final String upperCaseFlag = lineFlag.toUpperCase();
            if (upperCaseFlag.equals(myChooseFlag)) {
                return ME;
            } else {
                if (upperCaseFlag.contains(myChooseFlag) || upperCaseFlag.equals(AB)) {
                    return ALL;
                } else {
                    return HIM;
                }
            }
        } else {
            throw new IllegalArgumentException("myChooseFlag only can be A or B !!!");
        }
    }

    /**
     * @param lineFlag the lrc file line flag
     * @return the flag is {@link #ME} or {@link #HIM} or {@link #ALL}
     */
    public static int whoseTurn(String lineFlag) {
        // Reads the shared static choice rather than a parameter.
        if (TextUtils.isEmpty(MY_CHOOSE_PART)) {
            return -1;
        }
        if ((A.equals(MY_CHOOSE_PART) || B.equals(MY_CHOOSE_PART))) {
            final String upperCaseFlag = lineFlag.toUpperCase();
            if (upperCaseFlag.equals(MY_CHOOSE_PART)) {
                return ME;
            } else {
                // With choice "A": "a" gives ME, "z" gives ALL, "b" or "AB" gives HIM, since no
                // containment check is made here.
                if (upperCaseFlag.equals(AB)) {
                    return ALL;
                } else {
                    return HIM;
                }
            }
        } else {
            throw new IllegalArgumentException("no choose part !!!");
        }
    }

    /**
     * 若某个值与前一个值相同（忽略大小写），则将其置换为小写
     */
    public static String[] permutationFlag(String[] flags) {
        // Requires at least one element; an empty array throws on this index.
        String prePermutationFlag = flags[0];
        String[] postPermutationFlag = new String[flags.length];
        postPermutationFlag[0] = prePermutationFlag;
        for (int i = 1; i < postPermutationFlag.length; i++) {
            // Compares against the previous original value, not its lowered copy, so "A","A","A"
            // becomes "A","a","a".
            if (flags[i].equals(prePermutationFlag) || flags[i].equalsIgnoreCase(prePermutationFlag)) {
                postPermutationFlag[i] = flags[i].toLowerCase();
            } else {
                postPermutationFlag[i] = flags[i];
            }
            prePermutationFlag = flags[i];
        }
        return postPermutationFlag;
    }
}
