/** Stand-in for the language runtime's base of compiled lambdas: it keeps the arity. */
package runtime;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
