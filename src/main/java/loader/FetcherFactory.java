/*
 * Makes a Glide data fetcher for a given Uri.
 */
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherFactory {
    DataFetcher<?> buildFetcher(Uri uri);
}
