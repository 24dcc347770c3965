// Stand-in for cn.bingoogolapple.qrcode.zxing.QRCodeEncoder (the BGAQRCode library's QR code
// writer, on ZXing). It draws a size x size black-and-white grid made from the text (the same text
// gives the same picture, with the three corner marks of a QR code), but not a real, readable QR
// code: the encoding itself is not rebuilt.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class QRCodeEncoder {
    private static final int MODULES = 25;

    private QRCodeEncoder() {
    }

    /** A picture of the text, size pixels square; null for empty text or no size. */
    public static Bitmap syncEncodeQRCode(String content, int size) {
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        float cell = size / (float) (MODULES + 2);
        long seed = content.hashCode();
        for (int row = 0; row < MODULES; row++) {
            for (int col = 0; col < MODULES; col++) {
                boolean dark;
                if (inFinder(row, col)) {
                    dark = finderDark(row % (MODULES - 7), col % (MODULES - 7));
                } else {
                    seed = seed * 6364136223846793005L + 1442695040888963407L;
                    dark = (seed >>> 33 & 1) == 1;
                }
                if (dark) {
                    float left = (col + 1) * cell;
                    float top = (row + 1) * cell;
                    canvas.drawRect(left, top, left + cell, top + cell, paint);
                }
            }
        }
        return bitmap;
    }

    private static boolean inFinder(int row, int col) {
        boolean top = row < 7;
        boolean left = col < 7;
        boolean right = col >= MODULES - 7;
        boolean bottom = row >= MODULES - 7;
        return top && (left || right) || bottom && left;
    }

    private static boolean finderDark(int row, int col) {
        if (row == 0 || row == 6 || col == 0 || col == 6) {
            return true;
        }
        return row >= 2 && row <= 4 && col >= 2 && col <= 4;
    }
}
