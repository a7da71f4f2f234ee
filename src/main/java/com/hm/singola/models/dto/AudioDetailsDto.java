/*
 * Serializable bean carrying one audio item's metadata, points, paths and download flags; getters
 * and setters are its only behaviour. Download state for the song and for the karaoke track is
 * each kept twice, as a boolean and as an int copy. The boolean setters write both, the int
 * setters write only the int, and the is- getters read only the int, so whichever setter ran last
 * decides what is reported.
 */
package com.hm.singola.models.dto;

import java.io.Serializable;

public class AudioDetailsDto implements Serializable {

	private String id;
	private String name;
	private String albumId;
	private String albumName;
	private String year;
	private String duration;
	private String type;
	private boolean songDownloaded;
	/**
	 * 1 means the song is downloaded; isSongDownloaded treats every other value, such as 0 or 2,
	 * as not downloaded.
	 */
	private int songDownloadedIntVal;
	private boolean karaokeDownloaded;
	private int karaokeDownloadedIntVal;
	private int free;
	private boolean queued;
	private String croppedKaraokePath;
	private String videoPath;
	private int point;

	private int songsCount;
	private int totalPoints;
	private boolean downloading;
	private boolean useAlbumId;
	private String language;

	public AudioDetailsDto() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlbumId() {
		return albumId;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public String getAlbumName() {
		return albumName;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSongDownloaded(boolean songDownloaded) {

		// Keeps the int copy in step because isSongDownloaded reads it: true stores 1 and false
		// stores 0.
		this.songDownloadedIntVal = songDownloaded ? 1 : 0;
		this.songDownloaded = songDownloaded;
	}

	public int getSongDownloadedIntVal() {
		return songDownloadedIntVal;
	}

	/**
	 * Sets the int form alone, so isSongDownloaded reports true only when this value is exactly 1.
	 */
	public void setSongDownloadedIntVal(int songDownloadedIntVal) {
		this.songDownloadedIntVal = songDownloadedIntVal;
	}

	public void setKaraokeDownloaded(boolean karaokeDownloaded) {
		// Same pairing as the song flag: isKaraokeDownloaded reads the int copy written here.
		this.karaokeDownloadedIntVal = karaokeDownloaded ? 1 : 0;
		this.karaokeDownloaded = karaokeDownloaded;
	}

	public int getKaraokeDownloadedIntVal() {
		return karaokeDownloadedIntVal;
	}

	/**
	 * Only the int copy changes here, and isKaraokeDownloaded reads that copy.
	 */
	public void setKaraokeDownloadedIntVal(int karaokeDownloadedIntVal) {
		this.karaokeDownloadedIntVal = karaokeDownloadedIntVal;
	}

	/**
	 * Derived from the int copy, so setSongDownloadedIntVal(1) makes this return true without any
	 * call to the boolean setter.
	 */
	public boolean isSongDownloaded() {
		return songDownloadedIntVal == 1;
	}

	/**
	 * True only for exactly 1, matching the song flag rule.
	 */
	public boolean isKaraokeDownloaded() {
		return karaokeDownloadedIntVal == 1;
	}

	public int getFree() {
		return free;
	}

	public void setFree(int free) {
		this.free = free;
	}

	public boolean isQueued() {
		return queued;
	}

	public void setQueued(boolean queued) {
		this.queued = queued;
	}

	public String getCroppedKaraokePath() {
		return croppedKaraokePath;
	}

	public void setCroppedKaraokePath(String croppedKaraokePath) {
		this.croppedKaraokePath = croppedKaraokePath;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public int getSongsCount() {
		return songsCount;
	}

	public void setSongsCount(int songsCount) {
		this.songsCount = songsCount;
	}

	public int getTotalPoints() {
		return totalPoints;
	}

	public void setTotalPoints(int totalPoints) {
		this.totalPoints = totalPoints;
	}

	public boolean isDownloading() {
		return downloading;
	}

	public void setDownloading(boolean downloading) {
		this.downloading = downloading;
	}

	public boolean isUseAlbumId() {
		return useAlbumId;
	}

	public void setUseAlbumId(boolean useAlbumId) {
		this.useAlbumId = useAlbumId;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}
}
