/*
 * An album read from a response: its id, its name, its year as a string and its list of audios,
 * all exposed through getters only.
 */
package com.hm.singola.models.dto.response;

import java.util.List;

public class Album {

	private String albumId;
	private String albumName;
	private String year;
	private List<Audio> audios;

	public String getAlbumId() {
		return albumId;
	}
	public String getAlbumName() {
		return albumName;
	}
	public String getYear() {
		return year;
	}
	public List<Audio> getAudios() {
		return audios;
	}

}
