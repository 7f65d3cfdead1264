/** Stand-in for Glide's BaseRequestOptions: keeps the error drawable, theme and signature. */
package x1;

import android.content.res.Resources;
import f1.f_2;

public class a_2 {
    protected int error;
    protected Resources.Theme theme;
    protected f_2 signature;

    public a_2 m(int error) {
        this.error = error;
        return this;
    }

    public a_2 t(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public a_2 r(f_2 signature) {
        this.signature = signature;
        return this;
    }
}
