/*
 * Attaches a scale-gesture detector to an ImageView and turns each pinch step into a call on a
 * kind 21 MultiTypeHolder, which updates the shared matrix; getScale reads the horizontal scale
 * back.
 */
package zoom;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.ui.wrap.MultiTypeHolder;
import gesture.ScaleListener;

/** Pinch-to-zoom on an ImageView. */
public final class ZoomAttacher {
    public float maxScale = 3.0f;
    public final Matrix matrix = new Matrix();
    private final ImageView imageView;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        // ImageView only uses the image matrix in MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        ScaleListener listener = new MultiTypeHolder(this, 21);
        ScaleGestureDetector detector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector gesture) {
                        listener.scaleMatrix(gesture.getScaleFactor(), gesture.getFocusX(), gesture.getFocusY());
                        // Returning true tells the detector the step was handled, so each factor
                        // is relative to the previous event instead of accumulating.
                        return true;
                    }
                });
        imageView.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        imageView.setImageMatrix(matrix);
    }
}
