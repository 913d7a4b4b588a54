/*
 * Carries a platform ContentInfo in a final field set once at construction.
 */
package platform;

import android.view.ContentInfo;

/** Holds the platform's ContentInfo. */
public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
