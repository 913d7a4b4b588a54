package content;

import platform.ContentInfoWrapper;

/** Built content, over the platform's. */
public final class ContentPayload {
    /**
     * The info inside is the platform ContentInfo exactly as it was built.
     */
    public final ContentInfoWrapper wrapper;

    public ContentPayload(ContentInfoWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
