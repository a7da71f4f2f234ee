/*
 * One audio in an album: its id, title, duration and type as strings, and an int point value, all
 * exposed read-only.
 */
package com.hm.singola.models.dto.response;

public class Audio {

	private String audioId;
	private String title;
	private String duration;
	private String type;
	private int point;

	public String getAudioId() {
		return audioId;
	}
	public String getTitle() {
		return title;
	}
	public String getDuration() {
		return duration;
	}
	public String getType() {
		return type;
	}
	public int getPoint() {
		return point;
	}

}
