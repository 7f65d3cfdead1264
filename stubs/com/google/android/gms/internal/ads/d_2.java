/** Stand-in for zip4j's unzip options; flag 1 extracts symbolic links. */
package com.google.android.gms.internal.ads;

import net.lingala.zip4j.model.UnzipParameters;

public final class d_2 {
    public final UnzipParameters p = new UnzipParameters();

    public d_2(int flags) {
        p.setExtractSymbolicLinks((flags & 1) != 0);
    }
}
