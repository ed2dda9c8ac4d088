/*
 * Generic response envelope for the API. It carries a status code, a typed Result payload, detail,
 * title and type strings, and an Errors object with three fixed string properties. The fields are
 * marked with @Expose so Gson handles them when it is configured to require that annotation. Only
 * Type and Title have setters. The rest are filled only by deserialization. toString prints every
 * field, including the payload's own toString.
 */
package com.dorvetix.model;

import com.google.gson.annotations.Expose;

public class ApiResult<T> {


    @Expose private Integer Status;
    @Expose private T Result;
    @Expose private String Detail;
    @Expose private Errors Errors;
    @Expose private String Title;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Expose private String Type;

    public Integer getStatus() {
        return Status;
    }

    public T getResult() {
        return Result;
    }

    public String getDetail() {
        return Detail;
    }

    public ApiResult<T>.Errors getErrors() {
        return Errors;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        return "ApiResult{" +
                "Status=" + Status +
                ", Result=" + Result +
                ", Detail='" + Detail + '\'' +
                ", Errors=" + Errors +
                ", Title='" + Title + '\'' +
                ", Type='" + Type + '\'' +

                '}';
    }

    /**
     * Private inner error holder with three optional string properties. Each one is null unless
     * the JSON supplies it.
     */
    private class Errors {
        @Expose private String additionalProp1;
        @Expose private String additionalProp2;
        @Expose private String additionalProp3;

        public String getAdditionalProp1() {
            return additionalProp1;
        }

        public String getAdditionalProp2() {
            return additionalProp2;
        }

        public String getAdditionalProp3() {
            return additionalProp3;
        }
    }
}
