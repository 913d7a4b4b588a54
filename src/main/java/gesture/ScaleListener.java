package gesture;

/** Takes a scale gesture's step. */
public interface ScaleListener {
    /**
     * factor is the gesture's step ratio, and focusX and focusY are the pinch centre.
     */
    void scaleMatrix(float factor, float focusX, float focusY);
}
