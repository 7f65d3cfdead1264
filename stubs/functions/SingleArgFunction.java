/** Stand-in for the language runtime's one-argument function type. */
package functions;

public interface SingleArgFunction {
    Object invoke(Object arg);
}
