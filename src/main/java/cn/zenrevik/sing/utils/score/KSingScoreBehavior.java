/*
 * Keeps score entries in arrival order, each flagged as the current user's or another's, and sums
 * either side on demand; every method locks on the instance.
 */
package cn.zenrevik.sing.utils.score;

import java.util.ArrayList;

public class KSingScoreBehavior {

	public static class Score {
		public boolean self;
		public int score;

		private Score() {
		}
	}

	public ArrayList<Score> mScoreList = new ArrayList<Score>();

	public KSingScoreBehavior() {
	}

	/**
	 * 累计当前用户的分数
	 */
	public synchronized int getMyScore() {
		int lScore = 0;
		for (Score score : mScoreList) {
			if (score.self) {
				lScore += score.score;
			}
		}
		return lScore;
	}

	/**
	 * 累计其他用户的分数
	 */
	public synchronized int getHisScore() {
		int lScore = 0;
		for (Score score : mScoreList) {
			if (!score.self) {
				lScore += score.score;
			}
		}
		return lScore;
	}

	/**
	 * 从列表末尾移除分数，直到只剩 count 条
	 */
	public synchronized void removeScore(int count) {
		// With 5 entries and count 2, lSize is 3 and indexes 4, 3 and 2 are removed; a count at or
		// above the size removes nothing.
		int lSize = mScoreList.size() - count;
		for (int i = 0; i < lSize; i++) {
			if (mScoreList.size() == 0) {
				break;
			}
			int ii = mScoreList.size() - 1;
			mScoreList.remove(ii);
		}
	}

	/**
	 * 添加一条分数记录
	 */
	public synchronized void addScore(Integer score, boolean self) {
		Score lScore = new Score();
		lScore.self = self;
		// A null score throws on unboxing here, before anything is added.
		lScore.score = score;
		mScoreList.add(lScore);
	}

	/**
	 * 清空分数数据
	 */
	public synchronized void initAndReset() {
		mScoreList.clear();
	}
	
	public synchronized void clearScore() {
		mScoreList.clear();
	}
}
