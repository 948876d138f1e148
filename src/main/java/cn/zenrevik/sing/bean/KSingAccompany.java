/*
 * Holds the metadata and per-recording settings of one accompaniment track as public fields, most
 * with plain getter and setter pairs, and can be serialized together with the KSingInfo fields it
 * inherits. Several accessors are named differently from the field they touch: getLyricFrom and
 * setLyricFrom read and write ridType, which isQM also tests, and getHasCho and setHasCho read and
 * write accompanyType.
 */
package cn.zenrevik.sing.bean;

import cn.zenrevik.sing.bean.base.KSingInfo;

import java.io.Serializable;

public class KSingAccompany extends KSingInfo implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable while this class changes; changing the
	 * value makes data serialized earlier fail to deserialize.
	 */
	public static final long serialVersionUID = 9011609295236341256L;
	public long rid;
	public String name;
	public String artist;
	public long artistId;
	public String album;
	public long albumId;
	public String albumImage;
	public String duration;
	public long musicSize;// 伴奏文件大小
	/**
	 * Starts at -1, while the other numeric fields start at 0, so an unset record time can be told
	 * apart from a real zero.
	 */
	public long recordTimeMS = -1;
	public String kExtra;
	
	public final boolean isQM(){
		// True only when ridType is exactly 1; any other value, including the default 0, gives
		// false.
		return ridType == 1;
	}
	
	public void setRid(long mid) {
		this.rid = mid;
	}
	
	public long getRid(){
		return this.rid;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setArtist(String artist) {
		this.artist = artist;
	}

	public String getArtist(){
		return this.artist;
	}
	
	public void setArtistId(long artistId) {
		this.artistId = artistId;
	}

	public long getArtistId(){
		return this.artistId;
	}
	
	public void setAlbum(String album) {
		this.album = album;
	}

	public String getAlbum(){
		return this.album;
	}
	
	public void setAlbumId(long albumId) {
		this.albumId = albumId;
	}

	public long getAlbumId(){
		return this.albumId;
	}
	
	public void setAlbumImage(String albumImage) {
		this.albumImage = albumImage;
	}

	public String getAlbumImage(){
		return this.albumImage;
	}
	
	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getDuration(){
		return this.duration;
	}
	
	public void setMusicSize(long size) {
		this.musicSize = size;
	}

	public long getMusicSize(){
		return this.musicSize;
	}
	
	/**
	 * Shared by isQM and the lyric-source accessors, so calling setLyricFrom(1) also makes isQM
	 * return true.
	 */
	public int ridType;
	public int getLyricFrom() {
		return ridType;
	}
 
	public void setLyricFrom(int kind) {
		this.ridType = kind;
	}
	
	//是否带合唱
	public int accompanyType;
	public int getHasCho() {
		return accompanyType;
	}

	public void setHasCho(int hasCho) {
		this.accompanyType = hasCho;
	}
	
	public int chorusPart;
	public void setChorusPart(int part){
		this.chorusPart = part;
	}
	
	public int getChorusPart() {
		return chorusPart;
	}
	
	public int singCnt;
	public void setSingCnt(int singCnt){
		this.singCnt = singCnt;
	}
	
	public int getSingCnt() {
		return singCnt;
	}
	
	
	//歌手演唱音量 范围为0~100，百分制
	public int singerVolume;
	//音乐音量 范围为0~100，百分制
	public int accompanyVolume;
	
	//耳返效果 0为无, 1为音效一, 2为音效二, 3为音效三.最后一种去掉原唱
	public int effectMixRev;
	public int getEffectMixRev() {
		return effectMixRev;
	}
	public void setEffectMixRev(int effectMixRev) {
		this.effectMixRev = effectMixRev;
	}
	
	//跳过前奏的毫秒数
	public int skipIntroMS;
	
	//是否开启在线降噪
	public boolean openingDenoiser;
	
	//远程保存的总分
	public int singTotalScore;
	//远程保存的完美得分
	public int singFullScore;
	
	//录音艺品播放模式：0：电音、1：混响  2：超重低音  3: KTV音效  4：混响电音
	public int recordMode;
	public void setRecordMode(int recordMode){
		this.recordMode = recordMode;
	}
	
	public int getRecordMode() {
		return recordMode;
	}
}
