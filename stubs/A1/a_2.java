/** Stand-in for Glide's AndroidResourceSignature: night-mode bits joined with a version key. */
package A1;

import f1.f_2;

public final class a_2 implements f_2 {
    public final int a;
    public final f_2 b;

    public a_2(int a, f_2 b) {
        this.a = a;
        this.b = b;
    }
}
