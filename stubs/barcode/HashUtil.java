// Stands in for zxing's BarcodeFormat naming: the name of a format number (ordinal + 1).
package barcode;

import com.google.zxing.BarcodeFormat;

public final class HashUtil {
    public static String formatName(int format) {
        return format == 0 ? "null" : BarcodeFormat.values()[format - 1].name();
    }
}
