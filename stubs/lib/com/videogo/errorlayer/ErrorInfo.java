// Stand-in for the EZVIZ SDK's ErrorInfo: the error code and description of a failed camera call.
package com.videogo.errorlayer;

public class ErrorInfo {
    public final int errorCode;
    public final String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return errorCode + " " + description;
    }
}
