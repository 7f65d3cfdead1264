/** Stand-in for Glide's ObjectKey: a signature made of one string. */
package A1;

import f1.f_2;

public final class d_2 implements f_2 {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }
}
