/*
 * Turns each apply call into a wait: it builds a k0_2.e_2 from the static timeout k0_2.f_2.e and a
 * fresh checker, registers it through step.a.i, and returns its b_4 result.
 */
package app.bridge;

import java.util.Set;

import app.bridge.k0_2;

public final class ResultApplier implements h0.a_2 {
    public final k0_2.f_2 owner;

    public ResultApplier(k0_2.f_2 step) {
        this.owner = step;
    }

    @Override 
    public final r9.c_2 apply(Object obj) {
        k0_2.f_2 step = this.owner;
        step.getClass();
        ba.n_2 checker = new ba.n_2(0);
        long timeout = k0_2.f_2.e;
        Set<e0.n_2> set = k0_2.h;
        k0_2.e_2 waiter = new k0_2.e_2(timeout, checker);
        step.a.i(waiter);
        return waiter.b_4;
    }
}
