/*
 * Turns an inflated fragment_dashboard tree into the dashboard binding. mapBindings fills a
 * nineteen-slot array from tags and the id table. The private constructor hands fourteen slots to
 * the base in its parameter order, and four more are cast only as type checks. p() reports a
 * single flag that r() raises, u() reports no field changes, and setViewModel just stores the
 * model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melbetro.translatealllanguage.R;

import app.home.HomeLanguageViewModel;

/**
 * Main screen binding with no binding expressions. m() only clears the dirty state, and r() sets
 * the single bit 0x2.
 */
public final class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * Static and filled once; it maps layout ids to slot numbers for every instance.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * All ones until the constructor's r() narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 18 hold views found by id. Slot 0 is the root ConstraintLayout and slot 1 is
        // micContainer, both located through tags instead.
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.btnHome, 3);
        viewIndexMap.put(R.id.textView14, 4);
        viewIndexMap.put(R.id.btnSettings, 5);
        viewIndexMap.put(R.id.constraintLayout7, 6);
        viewIndexMap.put(R.id.languageTwoDropDown, 7);
        viewIndexMap.put(R.id.languageOneDropDown, 8);
        viewIndexMap.put(R.id.view4, 9);
        viewIndexMap.put(R.id.btnSwap, 10);
        viewIndexMap.put(R.id.scr, 11);
        // lytMic in slot 12 is a LinearLayout, separate from slot 1, which the constructor exposes
        // as the FrameLayout micContainer.
        viewIndexMap.put(R.id.lytMic, 12);
        viewIndexMap.put(R.id.btnSpeakFrom, 13);
        viewIndexMap.put(R.id.imgSwap, 14);
        viewIndexMap.put(R.id.btnSpeakTo, 15);
        viewIndexMap.put(R.id.txtEmpty, 16);
        viewIndexMap.put(R.id.txtClearAll, 17);
        viewIndexMap.put(R.id.rvVoiceMessages, 18);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the highest index in viewIndexMap, 18, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIndexMap));
    }

    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor. languageOneDropDown is slot 8 and
        // languageTwoDropDown is slot 7, as viewIndexMap assigns them.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[5], (MaterialButton) bindings[13], (MaterialButton) bindings[15], (ImageView) bindings[10], (FrameLayout) bindings[1], (ImageView) bindings[14], (TextView) bindings[8], (TextView) bindings[7], (RecyclerView) bindings[18], (NestedScrollView) bindings[11], (TextView) bindings[17], (TextView) bindings[16], (View) bindings[9]);
        // These four slots have no field. Casting them only checks the layout's view types, and a
        // missing id leaves null, which passes.
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[6];
        TextView textView14 = (TextView) bindings[4];
        LinearLayout lytMic = (LinearLayout) bindings[12];
        LinearLayout toolbar = (LinearLayout) bindings[2];
        // Slots 0 and 1 were found by tag, so their tags are cleared here. The root then carries
        // this binding under R.id.dataBinding.
        this.micContainer.setTag(null);
        // The cast fails if the layout's root stops being a ConstraintLayout.
        ConstraintLayout mainContent = (ConstraintLayout) bindings[0];
        mainContent.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding on it find this binding.
        root.setTag(R.id.dataBinding, this);
        // Flags go from -1 to 0x2 here, so p() is true until m() runs.
        r();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets. Clearing it in m() is the whole rebind.
            mDirtyFlags = 0x2L;
        }
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Always false; no observed field can schedule a pass.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable HomeLanguageViewModel ViewModel) { mViewModel = ViewModel; }

    @Override
    public final void m() {
        synchronized (this) {
            // After r()'s 0x2, this leaves 0, so p() returns false until r() is called again.
            mDirtyFlags = 0L;
        }
    }
}
