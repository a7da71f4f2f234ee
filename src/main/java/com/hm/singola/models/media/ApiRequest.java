/*
 * Holds what HttpExecutor needs for one API call: the target URL, the parameter list applied to
 * headers, path, query and body, the HTTP method, and the class that the JSON response is
 * deserialized into.
 */
package com.hm.singola.models.media;

import com.hm.singola.models.endpoint.EndpointUrl;

import java.util.List;

/**
 * The request entity type used in networking layer to perform Api call and fetch the result.
 */
public class ApiRequest<T> {
 private List<RequestParam> params;
 private HttpMethod method = HttpMethod.GET;
 private Class<T> responseType;
 /**
  * No constructor sets this, so every request is JSON; HttpExecutor returns null for any other
  * format.
  */
 private ResponseFormat format = ResponseFormat.JSON;
 private EndpointUrl endpointUrl;


 public ApiRequest(EndpointUrl endpointUrl, List<RequestParam> params, HttpMethod method, Class<T> responseType) {
  this.endpointUrl = endpointUrl;
  this.params = params;
  this.method = method;
  this.responseType = responseType;
 }

 /**
  * Leaves the URL, params and response type null, with GET as the method. HttpExecutor.fetchBitmap
  * uses this form and supplies its own URL.
  */
 public ApiRequest() {
 }

 public EndpointUrl getEndpointUrl() {
  return endpointUrl;
 }

 public List<RequestParam> getParams() {
  return params;
 }

 public HttpMethod getMethod() {
  return method;
 }

 public Class<T> getResponseType() {
  return responseType;
 }

 public ResponseFormat getFormat() {
  return format;
 }

 public enum HttpMethod {
  GET, POST, DELETE, PUT
 }

 public enum ResponseFormat {
  JSON, XML
 }
}
