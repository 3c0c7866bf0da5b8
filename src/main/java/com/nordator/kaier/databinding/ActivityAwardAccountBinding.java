/*
 * Exposes the views of the activity_award_account layout as typed final fields and holds the one
 * bindable variable, a Title. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass and calls the protected constructor with
 * every view it found. Callers then reach views through the fields and feed data through setTitle.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take one.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAwardAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAccount;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView belongBank;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView createTime;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout llAwardAccount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycleViewAccount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView seeBankPic;

  @NonNull
  public final TextView seeCardPic;

  @NonNull
  public final TextView submitTv;

  /**
   * Binding object of the included title layout rather than a view; setTitle in the subclass
   * forwards the Title to it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvAwardTitle;

  /**
   * Backing value for getTitle; only the subclass's setTitle writes it, and it stays null until
   * that is called.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Receives the views in the order the subclass pulls them out of its bindings array, so
   * parameter order must match those casts; _localFieldCount is the number of observed fields the
   * parent tracks.
   */
  protected ActivityAwardAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAccount, TextView area, TextView bankName, TextView belongBank,
      TextView cardNo, TextView createTime, View emptyView, TextView gameName,
      LinearLayout llAwardAccount, LinearLayout llBottom, LinearLayout llInfo, TextView name,
      RecyclerView recycleViewAccount, SmartRefreshLayout refreshLayout, TextView seeBankPic,
      TextView seeCardPic, TextView submitTv, ViewTitleLayoutBinding titleLayout,
      TextView tvAwardDesc, TextView tvAwardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccount = addAccount;
    this.area = area;
    this.bankName = bankName;
    this.belongBank = belongBank;
    this.cardNo = cardNo;
    this.createTime = createTime;
    this.emptyView = emptyView;
    this.gameName = gameName;
    this.llAwardAccount = llAwardAccount;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.name = name;
    this.recycleViewAccount = recycleViewAccount;
    this.refreshLayout = refreshLayout;
    this.seeBankPic = seeBankPic;
    this.seeCardPic = seeCardPic;
    this.submitTv = submitTv;
    this.titleLayout = titleLayout;
    this.tvAwardDesc = tvAwardDesc;
    this.tvAwardTitle = tvAwardTitle;
  }

  /**
   * Abstract so the subclass can mark the Title dirty and schedule a rebind along with storing it.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAwardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardAccountBinding>inflateInternal(inflater, R.layout.activity_award_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ActivityAwardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardAccountBinding>inflateInternal(inflater, R.layout.activity_award_account, null, false, component);
  }

  /**
   * For a view already inflated from activity_award_account; the library picks the binding class
   * by this layout id and the result is cast to this type.
   */
  public static ActivityAwardAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAwardAccountBinding)bind(component, view, R.layout.activity_award_account);
  }
}
