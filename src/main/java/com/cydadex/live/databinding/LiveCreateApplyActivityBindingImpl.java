/*
 * Binds the views of the live create-apply layout to fields. The public constructor has
 * mapBindings fill a 17-slot array, with the root ScrollView in slot 0 and the views listed in
 * sViewsWithIds in slots 1 to 16. The private constructor passes those views to the base binding.
 * No variables or observed fields are declared, so the dirty-flag cycle only records whether a
 * rebind is pending: invalidateAll sets bit 0 and calls requestRebind, and executeBindings clears
 * the flags without writing to any view.
 */
package com.cydadex.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.cydadex.live.R;

public class LiveCreateApplyActivityBindingImpl extends LiveCreateApplyActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The private constructor indexes these
    // same slot numbers, so renumbering an entry here means changing the matching cast there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editActivityTitle, 1);
    sViewsWithIds.put(R.id.layoutAddImage, 2);
    sViewsWithIds.put(R.id.imagePic, 3);
    sViewsWithIds.put(R.id.linearStartTime, 4);
    sViewsWithIds.put(R.id.textStateTime, 5);
    sViewsWithIds.put(R.id.linearEndTime, 6);
    sViewsWithIds.put(R.id.textEndTime, 7);
    sViewsWithIds.put(R.id.linearType, 8);
    sViewsWithIds.put(R.id.textType, 9);
    sViewsWithIds.put(R.id.linearIsOpen, 10);
    sViewsWithIds.put(R.id.textIsOpen, 11);
    sViewsWithIds.put(R.id.linearOpenRange, 12);
    sViewsWithIds.put(R.id.imageAddFile, 13);
    sViewsWithIds.put(R.id.linearAttachmentItem, 14);
    sViewsWithIds.put(R.id.editIntroduction, 15);
    sViewsWithIds.put(R.id.btnSubmit, 16);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public LiveCreateApplyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 17 is the array size: the root in slot 0 plus slots 1 to 16 used above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LiveCreateApplyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 is the number of observed local fields, which matches onFieldChange handling none. The
      // casts follow the base constructor's parameter order, not slot order; for example
      // R.id.btnSubmit, slot 16, is passed first.
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the binding layout leaves on the root view once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks bit 0 dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, as hasPendingBindings and executeBindings do, since all three read or
        // reset the same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x1, so this returns true. Once
            // executeBindings has run they are 0, and it stays false until invalidateAll is called
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not used and true is returned for any
        // pair.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside the lock, so an invalidateAll made after this
            // point sets a fresh bit. With no bound expressions, the copied value is not read
            // further.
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
}
