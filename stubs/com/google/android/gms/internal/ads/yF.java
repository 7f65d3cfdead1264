/** Stand-in for zip4j's ZipFile: r buffer size, s the zip, v its password, u the unzip options. */
package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.IOException;
import net.lingala.zip4j.ZipFile;
import zip.ExtractException;

public final class yF {
    public int r;
    public File s;
    public char[] v;
    public d_2 u;

    /** Whether the zip is encrypted. */
    public boolean r() throws ExtractException {
        try (ZipFile zip = new ZipFile(s)) {
            return zip.isEncrypted();
        } catch (IOException e) {
            throw new ExtractException(e);
        }
    }

    /** Extracts every entry into dir. */
    public void k(String dir) throws ExtractException {
        try (ZipFile zip = new ZipFile(s, v)) {
            zip.setBufferSize(r);
            zip.extractAll(dir, u.p);
        } catch (IOException e) {
            throw new ExtractException(e);
        }
    }
}
