/*
 * Builds the ApiRequest and FileRequest objects for each server call. Each one starts with an
 * authorization header taken from stored preferences, then adds path, query or body params that
 * HttpExecutor later applies in list order. URLs come from ApiUrls, so the chosen endpoint decides
 * the path under the base URL.
 */
package com.hm.singola.models.media;

import com.hm.singola.DeviceUtils;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.DeviceDto;
import com.hm.singola.models.dto.response.AppDataDto;
import com.hm.singola.models.dto.response.AudioResponseDto;
import com.hm.singola.models.endpoint.ApiUrls;
import com.hm.singola.models.endpoint.Endpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The request factory whose job is to create the change-able parts of requests, eg. file storage path, query parameters, etc.
 */
public class RequestFactory {
 private static RequestFactory instance;

 private RequestFactory() {

 }

 /**
  * Created on first call; the factory keeps no state of its own.
  */
 public static RequestFactory getInstance() {
  if (instance == null) {
   instance = new RequestFactory();
  }
  return instance;
 }

 public RequestParam authHeader() {
  // The key is read on every call, so requests built after the key changes carry the new value.
  return new RequestParam(RequestParam.ParamType.HEADER, "authorization", AppPreferences.getInstance().getKey());
 }

 public ApiRequest<AppDataDto> createAppDataRequest(String deviceId) {

  List<RequestParam> params = new ArrayList<>();
  params.add(authHeader());
  // PATH is applied before the queries are joined. With deviceId abc, the URL becomes
  // base/mobile/app_data/abc?osType=ANDROID&version=6.
  params.add(new RequestParam<>(RequestParam.ParamType.PATH, "deviceId", deviceId));
  params.add(new RequestParam<>(RequestParam.ParamType.QUERY, "osType", "ANDROID"));
  params.add(new RequestParam<>(RequestParam.ParamType.QUERY, "version", String.valueOf(6)));

  return new ApiRequest<>(
          ApiUrls.getInstance().createEndpointUrl(Endpoint.CPI_AD_POINTS),// Endpoint
          params, // Params list
          ApiRequest.HttpMethod.GET,// HttpMethod
          AppDataDto.class);// Response expected type e.g. {@link AppDataDto}
 }

 public ApiRequest<AudioResponseDto> createFreeAudioRequest(String queryLan, String type) {
  List<RequestParam> params = new ArrayList<>();
  params.add(authHeader());
  params.add(new RequestParam<>(RequestParam.ParamType.QUERY, "lang", queryLan));
  params.add(new RequestParam<>(RequestParam.ParamType.QUERY, "type", type));
  return new ApiRequest<>(
          ApiUrls.getInstance().createEndpointUrl(Endpoint.FREE_AUDIO_LIST),
          params,
          ApiRequest.HttpMethod.GET,
          AudioResponseDto.class);
 }

 public ApiRequest<AudioResponseDto> createAlbumListRequest(String queryLan, String type) {
  List<RequestParam> params = new ArrayList<>();
  params.add(authHeader());
  params.add(new RequestParam<>(RequestParam.ParamType.QUERY, "lang", queryLan));
  params.add(new RequestParam<>(RequestParam.ParamType.QUERY, "type", type));
  // Sends a fixed page size as limit=500.
  params.add(new RequestParam<>(RequestParam.ParamType.QUERY, "limit", "500"));
  return new ApiRequest<>(
          ApiUrls.getInstance().createEndpointUrl(Endpoint.ALBUM_LIST),
          params,
          ApiRequest.HttpMethod.GET,
          AudioResponseDto.class);
 }

 public FileRequest createDownloadRequest(String id, String type, String path) {
  List<RequestParam> params = new ArrayList<>();
  params.add(authHeader());
  // The PATH name is never read; only the id is appended. Id 42 with type mp3 gives
  // base/mobile/download/42?fileType=mp3.
  params.add(new RequestParam<String>(RequestParam.ParamType.PATH, "", id));
  params.add(new RequestParam<String>(RequestParam.ParamType.QUERY, "fileType", type));

  // Calls resolveUrl directly because FileRequest takes a plain URL string. EXTERNAL_STORAGE means
  // path is used as a full file path and progress is reported.
  FileRequest fileRequest = new FileRequest(
          ApiUrls.getInstance().resolveUrl(Endpoint.DOWNLOAD),
          params,
          path,
          FileRequest.StorageLocation.EXTERNAL_STORAGE);
  return fileRequest;
 }

 public ApiRequest<BaseResponse> createDeviceInfoRequest(DeviceDto deviceDto) {

  List<RequestParam> params = new ArrayList<>();
  params.add(authHeader());
  // The unnamed BODY param carries the device as JSON text, which is sent as an application/json
  // POST body.
  params.add(new RequestParam<>(RequestParam.ParamType.BODY, DeviceUtils.toJson(deviceDto)));

  // The response is parsed as a plain BaseResponse, and its date is filled from the headers only
  // when isReadHeaders is true.
  return new ApiRequest<>(
          ApiUrls.getInstance().createEndpointUrl(Endpoint.UPDATE_DEVICE_INFO),// Endpoint
          params, // Params list
          ApiRequest.HttpMethod.POST,// HttpMethod
          BaseResponse.class);// Response expected type e.g. {@link BaseResponse}
 }
}
