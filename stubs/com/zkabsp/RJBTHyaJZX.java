/* Stand-in for the protector runtime's hook: the bodies it bound are Java now. */
package com.zkabsp;

public final class RJBTHyaJZX {
    public static void classesab0(int classIndex) {
    }
}
