/*
 * A response whose app data carries the points settings that HomeActivity stores.
 */
package com.hm.singola.models.dto.response;

import com.hm.singola.models.media.BaseResponse;

public class AppDataDto extends BaseResponse {

	private AppData appData;

	public AppData getAppData() {
		return appData;
	}

}
