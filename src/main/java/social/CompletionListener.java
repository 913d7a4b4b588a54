package social;

import com.facebook.FacebookException;

/** Called when a like controller is ready, or failed. */
public interface CompletionListener {
    /**
     * error is null on success.
     */
    void onComplete(LikeController controller, FacebookException error);
}
