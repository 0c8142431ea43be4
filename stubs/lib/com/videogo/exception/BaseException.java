// Stand-in for the EZVIZ SDK's BaseException: thrown by a failed camera-cloud call, carrying its
// code and an ErrorInfo as its object.
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {
    private final ErrorInfo info;

    public BaseException(ErrorInfo info) {
        super(info.toString());
        this.info = info;
    }

    public int getErrorCode() {
        return info.errorCode;
    }

    public Object getObject() {
        return info;
    }
}
