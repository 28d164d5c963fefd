/*
 * Lets the user pick who a live is open to, from a list with a search header, pull to refresh and
 * load more. The live id and preview flag from the intent build the view model. The adapter is
 * created and handed to it, and setListener wires search, item clicks, paging and the completion
 * callback. editSearch only exists after addSearchHeader runs from initViews, so setListener
 * depends on initViews having run. "完成" closes the screen.
 */
package com.cydadex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.live.R;
import com.cydadex.live.adapter.LiveOpenRangeAdapter;
import com.cydadex.live.viewmodel.LiveOpenRangeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * <b>Function: </b> 公开范围 <br/>
 */

public class LiveOpenRangeActivity extends MTitleBaseActivity<LiveOpenRangeViewModel, ActivityListBinding> {

	/**
	 * Set by addSearchHeader and read by setListener to attach the search watcher.
	 */
	private EditText editSearch = null;

	/**
	 * Extras: "key1" carries the live id and "key2" the preview flag. Both are read back in
	 * initViews.
	 */
	public static void start(String liveId , boolean isPreview , Activity activity) {
		Intent intent = new Intent();
		intent.setClass( activity , LiveOpenRangeActivity.class );
		intent.putExtra( "key1" , liveId );
		intent.putExtra( "key2" , isPreview );
		activity.startActivity( intent );
	}

	@Override
	public void initData() {
		getViewModel().init();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_list;
	}

	@Override
	protected void initViews() {
		setToolBarTitle( "公开范围" );
		addRightText( "完成" );
		// The live id comes from the extras bundle. A missing "key2" gives a preview flag of
		// false.
		setViewModel( new LiveOpenRangeViewModel( getIntent().getExtras().getString( "key1" ) ,
													getIntent().getBooleanExtra( "key2" , false ) ) );
		LiveOpenRangeAdapter adapter = new LiveOpenRangeAdapter();
		getBinding().mListView.setAdapter( adapter );
		getViewModel().setAdapter( adapter );
		addSearchHeader();
	}

	TextWatcher textWatcher = new TextWatcher()
	{
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
		{

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
		{

		}

		@Override
		public void afterTextChanged(Editable editable)
		{
			// Each edit sends the whole current text to the view model's search.
			getViewModel().search( editable.toString() );
		}
	};

	private void addSearchHeader() {
		View view = getLayoutInflater().inflate( R.layout.live_header_search_layout , null , false );
		// The search row goes into the shared list layout's header container, above the list.
		getBinding().linearHeaderContent.addView( view );
		editSearch = view.findViewById( R.id.editSearch );
	}

	View.OnClickListener onRightClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Closing is all "完成" does here. Each item click has already passed its selection
			// change to the view model.
			finish();
		}
	};

	private OnItemClickListener onItemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(int position , Object data) {
			System.out.print( "" );
			// The adapter's item data is cast to Boolean and passed along with the position to add
			// or remove that unit.
			getViewModel().addOrRemoveLiveUnit( position , (Boolean) data );
		}
	};

	OnRefreshListener mRefreshListener = new OnRefreshListener() {
		@Override
		public void onRefresh(RefreshLayout refreshlayout) {
			// false asks for a fresh first load; load more passes true to append the next page.
			getViewModel().getListData( false );
		}
	};

	OnLoadmoreListener  mLoadMoreListener = new OnLoadmoreListener()
	{
		@Override
		public void onLoadmore(RefreshLayout refreshlayout)
		{
			getViewModel().getListData( true );
		}
	};

	@Override
	public void setListener() {
		getRightView( 0 ).setOnClickListener( onRightClickListener );
		getViewModel().getAdapter().setOnItemClickListener( onItemClickListener );
		getBinding().mRefreshLayout.setOnRefreshListener( mRefreshListener );
		getBinding().mRefreshLayout.setOnLoadmoreListener( mLoadMoreListener );
		getViewModel().setOnViewModelCallback( onViewModelCallback );
		editSearch.addTextChangedListener( textWatcher );
	}

	OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {

		@Override
		public void onRefreshComplete() {
			getBinding().mRefreshLayout.finishRefresh();
		}

		@Override
		public void onLoadMoreComplete(boolean hasNextPage) {
			// hasNextPage is passed to the refresh layout so it can tell whether more pages
			// remain.
			getBinding().mRefreshLayout.finishLoadmore( hasNextPage );
		}
	};
}
