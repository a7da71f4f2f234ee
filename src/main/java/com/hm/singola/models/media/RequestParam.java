package com.hm.singola.models.media;

/**
 * Every parameter of request able to communicate with server gets stored in this object.
 * It may handle types of data, such as simple and ordinary text, json object or also the file.
 */
public class RequestParam<T> {
 private ParamType type;
 private String name;
 private T value;
 private RequestParam.ParamValueType valueType;

 public RequestParam(ParamType type, T value) {
  this.type = type;
  this.value = value;
 }

 public RequestParam(ParamType type, String name, T value) {
  this.type = type;
  this.name = name;
  this.value = value;
 }

 public ParamType getType() {
  return type;
 }

 public String getName() {
  return name;
 }

 public T getValue() {
  return value;
 }

 public RequestParam.ParamValueType getValueType() {
  return valueType;
 }

 public enum ParamValueType {
  STRING,
  LIST_ARRAY,
  FILE,
  VIDEO_FILE,
  IMAGE_FILE
 }

 /**
  * Determines where to put a parameter in a request(in http body, header, for example).
  */
 public enum ParamType {
  QUERY,
  BODY,
  PATH,
  HEADER,
  FORM
 }
}
