/*
 * Declares a generic type over one input type and a result type; it has no members.
 */
package app.function;

public interface UnaryFunction<P1, R> {
}
