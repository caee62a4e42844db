/*
 * Stand-in for the ad service's start-up: there is no service to start, and no status to report.
 */
package b.d.b.a.a;

import android.content.Context;

import b.d.b.a.a.e.c_2;

public class i_2 {
    public static void a(Context context, c_2 listener) {
    }
}
