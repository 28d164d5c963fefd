/*
 * Concrete binding for activity_bundle_phone. mapBindings walks the inflated tree once into a
 * twelve-slot array, the constructor hands each slot to the typed fields, and one dirty bit drives
 * the rebind cycle. No variables or observed fields are bound, so a rebind only clears that bit
 * and writes nothing to the views.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.information.R;

public class ActivityBundlePhoneBindingImpl extends ActivityBundlePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 11. Slot 0 is reserved for the root, which is why
        // mapBindings asks for 12 slots.
        sViewsWithIds.put(R.id.textProgress, 1);
        sViewsWithIds.put(R.id.editPhone, 2);
        sViewsWithIds.put(R.id.layoutImageVerificationCode, 3);
        sViewsWithIds.put(R.id.editVerificationCode, 4);
        sViewsWithIds.put(R.id.imageVerificationCode, 5);
        sViewsWithIds.put(R.id.btnSendVerificationCode, 6);
        sViewsWithIds.put(R.id.linearEditVerificationCode, 7);
        sViewsWithIds.put(R.id.textReceivePhoneHint, 8);
        sViewsWithIds.put(R.id.mGridPasswordView, 9);
        sViewsWithIds.put(R.id.textAgainSend, 10);
        sViewsWithIds.put(R.id.btnDetermine, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBundlePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBundlePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto the parent's alphabetical parameters: slot 11 becomes btnDetermine, slot
        // 6 btnSendVerificationCode, slot 1 textProgress, and so on. Swapping two entries would
        // give a field the wrong view or make the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The layout root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id reports true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses. An
            // invalidate that arrives after the reset therefore stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
