// Stand-in for the native PDF renderer (com.shockwave.pdfium, native only): opens a document from bytes (i) or a
// file descriptor (h) and refuses data without the "%PDF-" header. Passwords are not checked.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class PdfiumCore {
    public PdfDocument i(String password, byte[] data) {
        if (data.length < 5 || !new String(data, 0, 5, StandardCharsets.US_ASCII).equals("%PDF-")) {
            throw new IllegalArgumentException("File not in PDF format");
        }
        return new PdfDocument(data);
    }

    public PdfDocument h(ParcelFileDescriptor fd, String password) {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return i(password, in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
