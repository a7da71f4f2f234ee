/*
 * Performs blocking OkHttp calls for the task classes. execute turns an ApiRequest into a parsed
 * JSON entity, fetchBitmap decodes an image from a raw URL, and download streams a FileRequest
 * body to storage. All three share instance state: applyParams fills url, query, body, headers and
 * multipartBody from the parameter list, then a build method puts the relevant parts into an
 * OkHttp Request. These fields are never reset, so a reused instance would carry over the previous
 * query and headers; the tasks create a fresh instance per call. Progress goes to the optional
 * ProgressListener on the main thread.
 */
package com.hm.singola.models.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hm.singola.Logger;
import com.hm.singola.Singola;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Thread worker of our networking layer.
 */
class HttpExecutor {
 private static final MediaType JSON_TYPE = MediaType.parse("application/json");
 private static final MediaType PNG_TYPE = MediaType.parse("image/png");
 private static final MediaType MP4_TYPE = MediaType.parse("video/mp4");
 private String url;
 /**
  * Filled by applyParams. query starts with '?' and gains '&'-joined pairs; body holds the last
  * BODY param.
  */
 private String query, body;
 /**
  * Created on the first HEADER param; while it is null, no custom headers are sent.
  */
 private Headers.Builder headers;
 private MultipartBuilder multipartBody;
 /**
  * Null for bitmap fetches, and then reportProgress does nothing.
  */
 private ProgressListener listener;

 public HttpExecutor() {
 }

 public HttpExecutor(ProgressListener listener) {
  this.listener = listener;
 }

 private Request buildGet(String url) throws Exception {
  com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();
  builder.url(url).get();
  if (headers != null) {
   builder.headers(headers.build());
  }
  return builder.build();
 }

 private Request buildPost(String url) throws Exception {
  com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();
  builder.url(url);
  // Sets an empty JSON body first, so a POST with neither a body nor a form still has the request
  // body that OkHttp requires for POST.
  builder.method("POST", RequestBody.create(JSON_TYPE, ""));
  // A raw body takes precedence: if both BODY and FORM params were applied, the multipart parts
  // are not sent.
  if (body != null) {
   builder.post(RequestBody.create(JSON_TYPE, body));
  } else if (multipartBody != null) {
   builder.post(multipartBody.build());
  }

  if (headers != null) {
   builder.headers(headers.build());
  }
  return builder.build();
 }

 private Request buildPut(String url) throws Exception {
  com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();
  builder.url(url);
  if (body != null) {
   // Unlike POST, the PUT body carries no media type.
   builder.put(RequestBody.create(null, body));
  } else if (multipartBody != null) {
   builder.put(multipartBody.build());
  } else {
   builder.put(RequestBody.create(null, ""));
  }

  if (headers != null) {
   builder.headers(headers.build());
  }
  return builder.build();
 }

 private Request buildDelete(String url) throws Exception {
  com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();
  builder.url(url).delete();
  if (headers != null) {
   builder.headers(headers.build());
  }
  return builder.build();
 }

 private void reportProgress(long loaded, long total) {
  if (listener != null && total > 0 && loaded > 0) {
   // Uses integer division, so 1536 of 4096 bytes gives 153600 / 4096 = 37 percent. Nothing is
   // reported when the length is unknown, because contentLength is then -1.
   final long percent = 100 * loaded / total;
   // Posted to the main looper so listeners can update UI. Each call creates a new Handler and
   // posts one message.
   new Handler(Looper.getMainLooper()).post(new Runnable() {
    @Override
    public void run() {
     listener.onProgress((int) percent);
    }
   });
  }
 }

 public <T> T execute(ApiRequest<T> params) throws Exception {
  return executeRequest(null, params);
 }

 public Bitmap fetchBitmap(String url) throws Exception {
  // A non-null URL makes executeRequest skip the params and decode the body as a Bitmap; the empty
  // ApiRequest only supplies the GET method.
  return executeRequest(url, new ApiRequest<Bitmap>());
 }

 public File download(FileRequest request) throws Exception {
  // Assembles the URL the same way as executeRequest: PATH params are appended while applyParams
  // runs, and the query string is added only after all params.
  url = request.getUrl();
  List<RequestParam> list = request.getParams();
  if (list != null) {
   applyParams(list);
  }

  if (query != null) {
   url += query;
  }
  if (body == null) {
   Logger.debug("Network", "API Request : " + url);
  } else {
   Logger.debug("Network", "API Request : " + url + "\n" + body);
  }

  // Downloads are always sent as GET.
  Response response = executeCall(ApiRequest.HttpMethod.GET);
  if (response != null && response.isSuccessful()) {
   return saveResponse(response, request.getPath(), request.getLocation());
  } else if (response != null) {
   // Closes the unread body of an unsuccessful response so the connection is released; the caller
   // then gets null without an exception.
   response.body().close();
  }
  return null;
 }

 private File saveResponse(Response response, String filePath, FileRequest.StorageLocation storageLocation) throws IOException {
  File file = null;
  long loaded = 0;

  // EXTERNAL_STORAGE streams with progress, APP_PRIVATE_DIRECTORY holds the whole body in memory,
  // and APP_PRIVATE_CACHE_DIRECTORY reaches the final return null.
  switch (storageLocation) {
   case EXTERNAL_STORAGE:
    file = new File(filePath);
    OutputStream fout = new FileOutputStream(file);
    InputStream in = null;

    try {
     in = response.body().byteStream();
     // Copies in 4 KiB chunks and reports progress after each write.
     byte[] buffer = new byte[1024 * 4];
     int len1 = 0;
     long total = response.body().contentLength();

     // loaded is still 0 here, so this first call reports nothing.
     reportProgress(loaded, total);

     while ((len1 = in.read(buffer)) != -1) {
      fout.write(buffer, 0, len1);
      loaded += len1;
      reportProgress(loaded, total);
     }

    } catch (IOException e) {
     e.printStackTrace();
     // Propagates after the finally block closes both streams, so the task records it as its
     // exception.
     throw e;
    } finally {
     if (in != null) {
      in.close();
     }
     fout.close();
    }
    return file;

   case APP_PRIVATE_DIRECTORY:
    // openFileOutput writes into the app's private files directory; getFileStreamPath returns the
    // File for the same name.
    try (FileOutputStream fos = Singola.getInstance().openFileOutput(filePath, Context.MODE_PRIVATE)) {
     fos.write(response.body().bytes());
    } catch (Exception e) {
     e.printStackTrace();
     throw e;
    }
    return Singola.getInstance().getFileStreamPath(filePath);

  }
  return null;
 }


 /**
  * A null url means an API call: the URL comes from the ApiRequest and its params are applied. A
  * non-null url is a bitmap fetch, and its params are not read.
  */
 private <T> T executeRequest(String url, ApiRequest<T> params) throws Exception {
  if (url == null) {
   this.url = params.getEndpointUrl().getUrl();
   List<RequestParam> list = params.getParams();
   if (list != null) {
    applyParams(list);
   }

   if (query != null) {
    this.url += query;
   }
  } else {
   this.url = url;
  }

  if (body == null) {
   Logger.debug("Network", "API Request : " + this.url);
  } else {
   Logger.debug("Network", "API Request : " + this.url + "\n" + body);
  }

  com.squareup.okhttp.Request request = null;
  ApiRequest.HttpMethod method = params.getMethod();
  if (ApiRequest.HttpMethod.POST == method) {
   request = buildPost(this.url);
  } else if (ApiRequest.HttpMethod.DELETE == method) {
   request = buildDelete(this.url);
  } else if (ApiRequest.HttpMethod.PUT == method) {
   request = buildPut(this.url);
  } else {// In default state it performs a GET method
   request = buildGet(this.url);
  }

  OkHttpClient client = new OkHttpClient();
  client.setConnectTimeout(10, TimeUnit.SECONDS);
  client.setReadTimeout(20, TimeUnit.SECONDS);

  // Blocks the calling thread; the tasks call this from doInBackground. A non-2xx status is not
  // treated as an error here, and its body is still parsed.
  Response response = client.newCall(request).execute();
  if (response != null) {
   Object result = null;
   if (url == null) {// In this case we parse and return the entity
    // string() reads the whole body and closes it.
    String json = response.body().string();
    Logger.debug("Network", "API Response : " + json);

    // Only the JSON format yields an entity; any other format returns null.
    ApiRequest.ResponseFormat format = params.getFormat();

    if (ApiRequest.ResponseFormat.JSON == format) {
     result = parseJson(json, params.getResponseType());
     // Only BaseResponse results whose isReadHeaders is true receive the response Date header.
     if (result instanceof BaseResponse) {
      if (((BaseResponse) result).isReadHeaders()) {
       applyResponseDate(response.headers(), result);
      }
     }
    } else {
     result = null;
    }
   } else {// In this case we return the decoded bitmap
    // A body that is not an image yields a null Bitmap instead of an exception.
    result = decodeBitmap(response.body().byteStream());
   }
   return (T) result;
  } else {
   Logger.debug("Network", "API Response : " + response.message());
   throw new ApiException(response.code(), response.message());
  }
 }

 /**
  * Builds and runs the request from the url field already assembled by download. It returns the
  * raw Response, so the caller must consume or close the body.
  */
 private Response executeCall(ApiRequest.HttpMethod method) throws Exception {
  com.squareup.okhttp.Request request = null;
  if (ApiRequest.HttpMethod.POST == method) {
   request = buildPost(url);
  } else if (ApiRequest.HttpMethod.DELETE == method) {
   request = buildDelete(url);
  } else if (ApiRequest.HttpMethod.PUT == method) {
   request = buildPut(url);
  } else {// In default state it performs a GET method
   request = buildGet(url);
  }

  OkHttpClient client = new OkHttpClient();
  client.setConnectTimeout(10, TimeUnit.SECONDS);
  client.setReadTimeout(20, TimeUnit.SECONDS);

  Response response = client.newCall(request).execute();
  return response;
 }

 private Bitmap decodeBitmap(InputStream inputStream) throws IOException {
  Bitmap bitmap = null;

  if (inputStream != null) {
   try {
    bitmap = BitmapFactory.decodeStream(inputStream);
   } catch (Exception e) {
    e.printStackTrace();
   } finally {
    if (inputStream != null) {
     try {
      // The stream is closed here, so it cannot be read again afterwards.
      inputStream.close();
     } catch (IOException e) {
      e.printStackTrace();
     }
    }
   }
  }

  return bitmap;
 }

 /**
  * Params are processed in list order, which matters for PATH. For example, base/mobile/download
  * followed by id 42 becomes base/mobile/download/42.
  */
 private void applyParams(List<RequestParam> params) throws Exception {

  for (RequestParam param : params) {
   switch (param.getType()) {
    case HEADER:
     if (headers == null) {
      headers = new Headers.Builder();
     }
     // add keeps duplicates, so two HEADER params with the same name send both values.
     headers.add(param.getName(), (String) param.getValue());
     break;

    case PATH:
     url += "/" + param.getValue();
     break;

    case QUERY:
     // Null query values are dropped. Names are sent as they are and values are UTF-8 URL-encoded:
     // lang=en then type "a b" gives ?lang=en&type=a+b.
     if (param.getValue() != null) {
      if (query == null) {
       query = "?";
      } else {
       query += "&";
      }
      query += param.getName() + "=" + URLEncoder.encode((String) param.getValue(), "utf-8");
     }
     break;

    case BODY:
     // A later BODY param replaces an earlier one.
     body = (String) param.getValue();
     break;

    case FORM:
     if (multipartBody == null) {
      multipartBody = new MultipartBuilder();
      multipartBody.type(MultipartBuilder.FORM);
     }
     // FILE and VIDEO_FILE take a file path as the value and also use it as the part's filename.
     // IMAGE_FILE takes raw bytes with an empty filename. Any other value type, including null,
     // adds no part.
     if (RequestParam.ParamValueType.STRING == param.getValueType()) {
      multipartBody.addFormDataPart(param.getName(), (String) param.getValue());
      Logger.debug("Api Request Form", param.getName() + " - " + param.getValue());
     } else if (RequestParam.ParamValueType.FILE == param.getValueType()) {
      multipartBody.addFormDataPart(param.getName(), (String) param.getValue(), RequestBody.create(PNG_TYPE, new File((String) param.getValue())));
     } else if (RequestParam.ParamValueType.VIDEO_FILE == param.getValueType()) {
      multipartBody.addFormDataPart(param.getName(), (String) param.getValue(), RequestBody.create(MP4_TYPE, new File((String) param.getValue())));
     } else if (RequestParam.ParamValueType.IMAGE_FILE == param.getValueType()) {
      multipartBody.addFormDataPart(param.getName(), "", RequestBody.create(PNG_TYPE, (byte[]) param.getValue()));
     }
     break;

   }
  }

 }

 /**
  * Extract the data, sended in Http header, from server.
  *
  * @param headers The headers object
  * @param object  The object that should receive the data
  */
 public <T> void applyResponseDate(Headers headers, T object) throws IllegalAccessException, InstantiationException {
  BaseResponse response = (BaseResponse) object;
  // Header lookup is case-insensitive; if the Date header is missing, the date is set to null.
  response.setDate(headers.get("date"));
 }

 private <T> T parseJson(String json, Class<T> classType) throws Exception {
  // Unknown JSON fields are ignored instead of failing, so extra server fields do not break
  // parsing.
  ObjectMapper mapper = new ObjectMapper();

  mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
  mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  return mapper.readValue(json, classType);
 }

}
