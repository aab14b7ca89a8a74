/*
 * Declares a subclass of y3.a_2 that adds no members of its own.
 */
package v6;

public class a_2 extends y3.a_2 {
}
