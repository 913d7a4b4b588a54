package loader;

import android.content.res.Resources;

/** Loads resources through the loader for their Uris. */
public final class ResourceLoader implements Loader {
    public final Resources resources;
    /**
     * uriLoader does the actual loading once a resource is given as a Uri.
     */
    public final Loader uriLoader;

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
