/*
 * Exposes the five views of the dialog_choose_organ layout as public final fields: a button, a
 * search field, a list and two text views. Static factories either inflate that layout or attach
 * to a view already inflated from it. The inflate overloads all reach DataBindingUtil.inflate with
 * this layout id, and the bind overloads reach the inherited bind. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class DialogChooseOrganBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView textColse;

  @NonNull
  public final TextView textHint;

  /**
   * The subclass supplies these views in a fixed order. textColse and textHint are both TextViews,
   * so swapping them would compile and still bind the wrong views.
   */
  protected DialogChooseOrganBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDetermine, EditText inputSearch, ListView mListView,
      TextView textColse, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.inputSearch = inputSearch;
    this.mListView = mListView;
    this.textColse = textColse;
    this.textHint = textHint;
  }

  @NonNull
  public static DialogChooseOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that need no custom binding adapters can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // If attachToRoot is true, the view is added to root. Otherwise root, if given, only provides
    // layout parameters.
    return DataBindingUtil.<DialogChooseOrganBinding>inflate(inflater, R.layout.dialog_choose_organ, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogChooseOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and no attaching, so the returned root has no parent layout parameters.
    return DataBindingUtil.<DialogChooseOrganBinding>inflate(inflater, R.layout.dialog_choose_organ, null, false, bindingComponent);
  }

  public static DialogChooseOrganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChooseOrganBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view that is the root of dialog_choose_organ, because the result is cast to
    // this type.
    return (DialogChooseOrganBinding)bind(bindingComponent, view, R.layout.dialog_choose_organ);
  }
}
