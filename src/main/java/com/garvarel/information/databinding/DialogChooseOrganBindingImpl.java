/*
 * Builds the dialog_choose_organ binding. It locates the five views by id, passes them to the base
 * class and records pending work in one dirty-flag word. The public constructor runs mapBindings
 * over the root a single time. The private constructor casts each slot to its view type, tags the
 * root and requests the first rebind. Access to mDirtyFlags in invalidateAll, hasPendingBindings
 * and executeBindings happens inside synchronized(this).
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.information.R;

public class DialogChooseOrganBindingImpl extends DialogChooseOrganBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot from 1 to 5, leaving slot 0 for the root. The array size 6 given
        // to mapBindings depends on this numbering. The inputSearch field is found through the id
        // input_search.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textColse, 1);
        sViewsWithIds.put(R.id.btnDetermine, 2);
        sViewsWithIds.put(R.id.textHint, 3);
        sViewsWithIds.put(R.id.input_search, 4);
        sViewsWithIds.put(R.id.mListView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChooseOrganBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChooseOrganBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the base constructor in its own order. For example, slot 2 (btnDetermine)
        // comes first and slot 1 (textColse) fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag so that setRootTag can store this binding there for later lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting 0x1 marks the whole binding dirty. requestRebind
                // runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set: 0x1 after invalidateAll, 0 once executeBindings
            // has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags atomically, so a concurrent invalidateAll is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
