/*
 * Stand-in for the ad service's start-up status.
 */
package b.d.b.a.a.e;

public class b_2 {
}
