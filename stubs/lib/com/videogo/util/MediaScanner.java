// Stand-in for the EZVIZ SDK's MediaScanner: hands a saved file to the platform media scanner so
// the gallery shows it.
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    public void scanFile(String path, String extension) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
