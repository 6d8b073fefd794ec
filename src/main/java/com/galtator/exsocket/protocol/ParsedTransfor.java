/*
 * Holds one parsed protocol message: type, request and response codes, a serial, an error code and
 * a typed data payload, plus media, install, filter, list, ROM and source session fields that can
 * be set after construction. toString builds a log line that hides the payload for messages
 * carrying paste text or file content.
 */
package com.galtator.exsocket.protocol;

import app.core.IconFactory;

import java.util.List;

public class ParsedTransfor<T> {
    public int type;
    public int response;
    public int request;
    public String serial;
    public int error;
    public T data;
    public int mediaType;
    public int installState;
    public String likeCondition;
    public List exterList;
    public int romId;
    public Object sourceSession;

    public ParsedTransfor(int type, int response, int request, String serial, int error, T data, int mediaType, int installState) {
        this.type = type;
        this.response = response;
        this.request = request;
        this.serial = serial;
        this.error = error;
        this.data = data;
        this.mediaType = mediaType;
        this.installState = installState;
    }

    public void setLikeCondition(String likeCondition) {
        this.likeCondition = likeCondition;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ParsedTransfor{type=");
        builder.append(this.type);
        builder.append(", response=");
        builder.append(this.response);
        builder.append(", request=");
        builder.append(this.request);
        builder.append(", serial=");
        builder.append(this.serial);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", data=");
        // Order matters: a request or response of 65 wins, so response 64 with request 65 shows
        // the paste placeholder; response 64 otherwise shows the file placeholder, and only other
        // messages print data.
        Object shownData = this.response != 65 && this.request != 65 ? (this.response == 64 ? "[file content redacted]" : this.data) : "[paste text redacted]";
        builder.append(shownData);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        builder.append(", installState=");
        builder.append(this.installState);
        builder.append(", likeCondition='");
        builder.append(this.likeCondition);
        // romId and the closing brace are appended by IconFactory.appendIntAndFinish, which
        // returns the finished string.
        builder.append("', romId=");
        return IconFactory.appendIntAndFinish(builder, this.romId, '}');
    }
}
