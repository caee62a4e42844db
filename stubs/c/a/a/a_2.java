/*
 * Replacement for the salt generator that the app hands to c.a.a.f_2; the replacement store needs none.
 */
package c.a.a;

public class a_2 {
}
