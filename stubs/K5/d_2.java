/** Stand-in for the language runtime's continuation type; no member of it is called. */
package K5;

public interface d_2<T> {
}
