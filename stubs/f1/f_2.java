/** Stand-in for Glide's Key: a signature that tells cached loads apart. */
package f1;

public interface f_2 {
}
