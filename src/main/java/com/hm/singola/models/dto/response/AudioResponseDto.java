/*
 * A response holding a message and a list of albums; the result counts as ok only when the
 * inherited status code is 200.
 */
package com.hm.singola.models.dto.response;

import com.hm.singola.models.media.BaseResponse;

import java.util.List;

public class AudioResponseDto extends BaseResponse {

	private String message;
	private List<Album> list;

	public boolean isResultOk() {
		return getStatusCode() == 200;
	}

	public String getMessage() {
		return message;
	}

	public List<Album> getList() {
		return list;
	}

}
