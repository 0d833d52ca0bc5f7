// Small stand-in for AndroidPdfViewer's PDFView, written for this project: the served library
// needs the native pdfium library, which cannot load on the JVM. It has only the members the app
// calls: fromUri(uri).defaultPage(page).load().
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shows one page of a PDF, drawn with android.graphics.pdf.PdfRenderer and fitted into the view.
 * When the document cannot be opened or drawn, a plain placeholder text is shown instead.
 */
public class PDFView extends View {
    private static final String PLACEHOLDER = "PDF preview not available";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap page;
    private boolean loaded;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** Collects the options of one load, as the library's Configurator does. */
    public class Configurator {
        private final Uri uri;
        private int defaultPage = 0;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            PDFView.this.load(uri, defaultPage);
        }
    }

    private void load(Uri uri, int pageIndex) {
        page = null;
        try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r");
             PdfRenderer renderer = new PdfRenderer(fd)) {
            PdfRenderer.Page pdfPage =
                    renderer.openPage(Math.max(0, Math.min(pageIndex, renderer.getPageCount() - 1)));
            // Rendered at the screen width, so the page stays sharp when fitted into the view.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, width * pdfPage.getHeight() / Math.max(1, pdfPage.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfPage.close();
            page = bitmap;
        } catch (Exception | LinkageError e) {
            page = null;
        }
        loaded = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page != null) {
            float scale = Math.min((float) getWidth() / page.getWidth(),
                    (float) getHeight() / page.getHeight());
            float width = page.getWidth() * scale;
            float height = page.getHeight() * scale;
            float left = (getWidth() - width) / 2f;
            float top = (getHeight() - height) / 2f;
            canvas.drawBitmap(page, null, new RectF(left, top, left + width, top + height), paint);
        } else if (loaded) {
            float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(PLACEHOLDER, getWidth() / 2f, y, paint);
        }
    }
}
