// Stand-in for the EZVIZ SDK's EZConstants: the pan/tilt commands and actions and the video levels
// the camera screens use.
package com.videogo.openapi;

public final class EZConstants {
    private EZConstants() {
    }

    public enum EZPTZCommand {
        EZPTZCommandUp, EZPTZCommandDown, EZPTZCommandLeft, EZPTZCommandRight
    }

    public enum EZPTZAction {
        EZPTZActionSTART, EZPTZActionSTOP
    }

    /** Stream quality: 0 fluent, 1 standard, 2 high, 3 ultra definition. */
    public enum EZVideoLevel {
        FLUENT, STANDARD, HIGH, ULTRA;

        public int getVideoLevel() {
            return ordinal();
        }
    }
}
