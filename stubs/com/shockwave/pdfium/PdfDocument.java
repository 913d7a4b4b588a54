// Stand-in for the native PDF renderer's document (com.shockwave.pdfium, native only): the opened file's bytes.
package com.shockwave.pdfium;

public class PdfDocument {
    final byte[] data;

    PdfDocument(byte[] data) {
        this.data = data;
    }
}
