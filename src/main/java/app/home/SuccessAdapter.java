/*
 * Adapts a Kotlin one-argument function to a Play services OnSuccessListener, passing each
 * successful task result to the callback unchanged. onSuccess makes the same call whatever value
 * kind holds.
 */
package app.home;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessAdapter implements OnSuccessListener {
	public final int kind;
	public final kotlin.jvm.functions.Function1 callback;

	public SuccessAdapter(int kind, kotlin.jvm.functions.Function1 callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(Object result) {
		switch (kind) {
			case 0: {
				callback.invoke(result);
				return;
			}

			default: {
				callback.invoke(result);
				return;
			}
		}
	}
}
