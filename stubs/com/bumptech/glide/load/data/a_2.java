/** Stand-in for Glide's Uri fetcher. */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Stores its arguments only; never opens the Uri.
 */
public final class a_2 implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
