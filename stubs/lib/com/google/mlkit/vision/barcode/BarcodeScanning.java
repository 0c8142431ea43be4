// Stand-in for ML Kit's BarcodeScanning entry point, in place of the served class: the served
// scanner runs in Google Play services, which a JVM does not have. Its scanner hands the bitmap of
// an InputImage (also a stand-in) to zxing, a pure-Java decoder, and answers with ML Kit's own
// Barcode objects through a Task, both served. It reads QR codes, the one format the app asks for.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new Scanner();
    }

    /**
     * The options are ignored: this scanner reads only QR codes, while ML Kit's scanner reads the
     * formats the options name.
     */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new Scanner();
    }

    private static final class Scanner implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            // Rotation is ignored here; ML Kit reads the image turned upright by it.
            Bitmap bitmap = image.getBitmapInternal();
            if (bitmap == null) return Tasks.forException(new IllegalArgumentException("only bitmap images are read"));
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            List<Barcode> found = new ArrayList<>();
            try {
                for (Result r : new QRCodeMultiReader().decodeMultiple(binary, Map.of(DecodeHintType.TRY_HARDER, true))) {
                    found.add(new Barcode(new Source(r)));
                }
            } catch (NotFoundException e) {
                // none in the picture: an empty list, as ML Kit answers
            }
            return Tasks.forResult(found);
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            // ML Kit reads an MlImage, a media Image or a byte buffer; these overloads throw here
            // instead.
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            return process(InputImage.fromBitmap(bitmap, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, android.graphics.Matrix matrix) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }

    /** One zxing result as ML Kit's barcode source: its text, bytes, format and corners. */
    private static final class Source implements BarcodeSource {
        private final Result result;

        Source(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            return Barcode.FORMAT_QR_CODE;
        }

        @Override
        public int getValueType() {
            // Always TYPE_TEXT here, and the typed getters below all give null; ML Kit sorts
            // content such as URLs or Wi-Fi settings into their own types.
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Rect box = null;
            for (Point p : getCornerPoints()) {
                if (box == null) box = new Rect(p.x, p.y, p.x, p.y);
                else box.union(p.x, p.y);
            }
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            ResultPoint[] points = result.getResultPoints();
            Point[] out = new Point[points == null ? 0 : points.length];
            for (int i = 0; i < out.length; i++) out[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            return out;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            // The text is re-encoded as UTF-8 here, not the code's raw payload as ML Kit gives.
            return result.getText().getBytes(StandardCharsets.UTF_8);
        }

        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
