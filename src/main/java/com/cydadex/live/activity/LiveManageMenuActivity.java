/*
 * Hosts LiveManageMenuFragment for the "我要直播" screen, and adds a "新增直播" toolbar action that opens
 * LiveCreateApplyActivity when the server allows it. initViews adds the fragment first, then sends
 * a GET permission check. The toolbar action is attached only inside the success callback.
 */
package com.cydadex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.R;
import com.cydadex.live.databinding.LiveActivityManageMenuBinding;
import com.cydadex.live.fragments.LiveManageMenuFragment;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import okhttp3.Request;

public class LiveManageMenuActivity  extends MTitleBaseActivity<ViewModel, LiveActivityManageMenuBinding>
{
	public static void start(Activity activity)
	{
		Intent intent = new Intent();
		intent.setClass( activity, LiveManageMenuActivity.class );
		
		activity.startActivity( intent );
	}

	@Override
	protected int getLayoutId()
	{

		return R.layout.live_activity_manage_menu;
	}

	@Override
	protected void initViews()
	{
		// A plain ViewModel is set because the screen's work is done by the hosted fragment.
		setViewModel( new ViewModel<>() );
		setToolBarTitle( "我要直播" );
		initFragment();
		checkCreateLivePermission();
	}

	@Override
	protected void setListener()
	{

	}

	@Override
	public void initData()
	{

	}

	/**
	 * 初始化fragment
	 */
	private void initFragment()
	{
		FragmentManager manager = getSupportFragmentManager();
		// A fragment restored into layoutFragmentContent after a recreation is kept.
		if ( manager.findFragmentById( R.id.layoutFragmentContent ) != null ) return;
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.add( R.id.layoutFragmentContent, LiveManageMenuFragment.getNewFragment() );
		transaction.commit();
	}

	/**
	 * 检查用户是否拥有创建直播的权限
	 */
	private void checkCreateLivePermission()
	{
		HttpRequest.getInstance().getRequest( "https://live.example/api/services/app/LiveManageMenuService/CheckCreateLivePermission", null, new RequestCallBack<Boolean>()
		{
			@Override
			public void onResponse(Boolean data)
			{
				// A false answer leaves the toolbar without the create action.
				if(data)
				{
					//有创建新直播的权限
					addRightText( "新增直播" );
					// Index 0 is taken to be the text view that addRightText just added.
					getRightView( 0 ).setOnClickListener( mRightClickListener );
				}
			}

			@Override
			public void onError(Request request, HttpException e)
			{
				// Error and completion handling are left to the base callback.
				super.onError( request, e );
			}

			@Override
			public void onComplete()
			{
				super.onComplete();
			}
		} );
	}

	private View.OnClickListener mRightClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			LiveCreateApplyActivity.start( getActivity() );
		}
	};
}
