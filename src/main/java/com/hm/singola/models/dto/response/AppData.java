/*
 * Holds point and limit values for app installs, sharing and the cpi entries as nullable Integers,
 * with plain getters and setters. A field that is never set reads back as null rather than 0, so
 * callers that unbox it must check it first.
 */
package com.hm.singola.models.dto.response;

public class AppData {
	
	private Integer appInstallPoint;
	private Integer sharePoint;
	private Integer shareLimit;
	private Integer cpiAddPoint;
	private Integer cpiAddCount;
	
	public Integer getAppInstallPoint() {
		return appInstallPoint;
	}
	public void setAppInstallPoint(Integer appInstallPoint) {
		this.appInstallPoint = appInstallPoint;
	}
	public Integer getSharePoint() {
		return sharePoint;
	}
	public void setSharePoint(Integer sharePoint) {
		this.sharePoint = sharePoint;
	}
	public Integer getShareLimit() {
		return shareLimit;
	}
	public void setShareLimit(Integer shareLimit) {
		this.shareLimit = shareLimit;
	}
	public Integer getCpiAddPoint() {
		return cpiAddPoint;
	}
	public void setCpiAddPoint(Integer cpiAddPoint) {
		this.cpiAddPoint = cpiAddPoint;
	}
	public Integer getCpiAddCount() {
		return cpiAddCount;
	}
	public void setCpiAddCount(Integer cpiAddCount) {
		this.cpiAddCount = cpiAddCount;
	}

}
