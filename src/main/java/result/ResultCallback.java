package result;

/** Receives an activity result. */
public interface ResultCallback {
    /**
     * The result's type depends on the contract that produced it.
     */
    void onResult(Object result);
}
