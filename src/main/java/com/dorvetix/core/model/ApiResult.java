/*
 * Generic envelope for an API response: a status code, a payload of type T, and detail, errors,
 * title and type fields, all filled by Gson from keys that match the field names.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;

public class ApiResult<T> {
    @Expose
    private Integer Status;
    @Expose
    private T Result;
    @Expose
    private String Detail;
    @Expose
    private Errors Errors;
    @Expose
    private String Title;
    @Expose
    private String Type;

    public Integer getStatus() {
        return Status;
    }

    public T getResult() {
        return Result;
    }

    public String getDetail() {
        return Detail;
    }

    public Errors getErrors() {
        return Errors;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Prints every field, including the payload through its own toString, so one call shows the
     * full response.
     */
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
     * Private inner class, so code outside ApiResult can call getErrors but cannot name its return
     * type; it carries up to three optional error strings.
     */
    private class Errors {
        @Expose
        private String additionalProp1;
        @Expose
        private String additionalProp2;
        @Expose
        private String additionalProp3;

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
