/*
 * Opens a Pdfium PdfDocument from one origin with a password; implementations may throw
 * FileNotFoundException when the source is absent.
 */
package pdf;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;

/** Where a PDF document comes from. */
public interface PdfSource {
    PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws FileNotFoundException;
}
