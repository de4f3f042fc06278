/*
 * Declares a generic type over two input types and a result type; it has no members.
 */
package app.function;

public interface BinaryFunction<P1, P2, R> {
}
