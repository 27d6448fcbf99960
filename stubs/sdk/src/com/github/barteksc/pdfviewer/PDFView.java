// Stand-in for AndroidPdfViewer's PDFView (served as com.github.mhiew:android-pdf-viewer, but it
// renders through PdfiumCore, whose native library cannot load on the JVM): a view that shows
// nothing; load only closes the document's stream.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final InputStream mStream;

        private Configurator(InputStream stream) {
            mStream = stream;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public void load() {
            if (mStream != null) {
                try {
                    mStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
