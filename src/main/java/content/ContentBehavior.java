package content;

import android.net.Uri;
import android.os.Bundle;

/** The settable parts of content being built. */
public interface ContentBehavior {
    /**
     * Each setter fills one field of the content that is built afterwards.
     */
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
