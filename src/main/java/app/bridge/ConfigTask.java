/*
 * Runs one action picked by the kind given at construction. Kinds 0 and 1 do nothing. Kind 2 runs
 * the deferred setup under SafeGuard for ModelStore, and any other kind calls a static helper with
 * no arguments.
 */
package app.bridge;

import model.ModelStore;
import setup.DeferredSetup;
import shield.SafeGuard;

public final class ConfigTask implements Runnable {
    public final int kind;

    public ConfigTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                ModelStore modelStore = ModelStore.INSTANCE;
                // The setup is skipped when SafeGuard reports ModelStore disabled.
                if (SafeGuard.isDisabled(ModelStore.class)) {
                    return;
                }
                try {
                    DeferredSetup.run();
                    return;
                } catch (Throwable th) {
                    SafeGuard.handle(ModelStore.class, th);
                    return;
                }
            default:
                com.vungle.ads.internal.executor.f_2.a();
                return;
        }
    }
}
