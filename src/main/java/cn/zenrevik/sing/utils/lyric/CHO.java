package cn.zenrevik.sing.utils.lyric;

import cn.zenrevik.sing.utils.chorus.LyricFlag;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 歌词
 * </pre>
 */
public class CHO {

    public ArrayList<String> mSentenceFlag;
    public String[] mPermutationFlag;

    public CHO() {
        mSentenceFlag = new ArrayList<>();
    }

    public void setSentenceFlag(ArrayList<String> flag) {
        mSentenceFlag = flag;
    }

    public ArrayList<String> getSentenceFlag() {
        return mSentenceFlag;
    }

    public void add(String flag) {
        mSentenceFlag.add(flag);
    }

    public String get(int index) {
        return mSentenceFlag.get(index);
    }

    /**
     * @param lineCount 和歌词Item一样，有一句歌词就需要有一个标志变量
     */
    public void doFaultTolerant(int lineCount) {
        int currentSize = mSentenceFlag.size();
        // add item
        if (currentSize < lineCount) {
            int needAddItemSize = lineCount - currentSize;
            // An empty list is filled with the AB flag.
            String lastFlag = currentSize > 0 ? mSentenceFlag.get(currentSize - 1) : LyricFlag.AB;
            for (int i = 0; i < needAddItemSize; i++) {
                mSentenceFlag.add(lastFlag);
            }
        }
        // del item
        else if (currentSize > lineCount) {
            int needRemoveItemSize = currentSize - lineCount;
            for (int i = 0; i < needRemoveItemSize; i++) {
                mSentenceFlag.remove(mSentenceFlag.size() - 1);
            }
        }

        currentSize = mSentenceFlag.size();
        for (int i = 0; i < currentSize; i++) {
            String flag = mSentenceFlag.get(i);
            if (!LyricFlag.A.equals(flag) && !LyricFlag.B.equals(flag) && !LyricFlag.AB.equals(flag)) {
                // Copies the already-corrected previous flag, so a run of invalid flags takes the
                // last valid one. An invalid flag at index 0 becomes the AB flag.
                mSentenceFlag.set(i, i > 0 ? mSentenceFlag.get(i - 1) : LyricFlag.AB);
            }
        }

        permutationFlag();
    }


    public void permutationFlag() {
        // On an empty list the previous mPermutationFlag is kept unchanged.
        if (mSentenceFlag != null && mSentenceFlag.size() > 0)
            mPermutationFlag = LyricFlag.permutationFlag(mSentenceFlag.toArray(new String[mSentenceFlag.size()]));
    }

    public String[] getPermutationFlag() {
        return mPermutationFlag;
    }
}
