/*
 * Builds the live lobby screen from three feeds: a banner of lives in progress, a flipper of
 * upcoming lives and a grid of playbacks. initViews creates the view model and the grid adapter,
 * and the view model keeps the adapter to fill it. initData starts loading, and the view model
 * answers through onCurrentLiveList and onUserNoticeLiveLists. Tapping a banner page opens that
 * live by id, and tapping a grid item routes to its playback. setListener and initData both use
 * the view model set in initViews, so initViews has to run first.
 */
package com.cydadex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.router.ActionConfigs;
import com.cydadex.library.router.RouterManage;
import com.cydadex.library.utils.DateUtils;
import com.cydadex.library.utils.DisplayUtil;
import com.cydadex.live.R;
import com.cydadex.live.adapter.LivePlaybackAdapter;
import com.cydadex.live.databinding.LiveActivityLiveLobbyBinding;
import com.cydadex.live.entity.LiveHistory;
import com.cydadex.live.entity.LivePrediction;
import com.cydadex.live.entity.LiveUnderway;
import com.cydadex.live.service.LiveService;
import com.cydadex.live.viewmodel.LiveLobbyViewModel;
import com.cydadex.live.viewmodel.callbacks.LiveLobbyViewModelCallBacks;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Function: </b> 直播大厅 <br/>
 */

public class LiveLobbyActivity extends MTitleBaseActivity<LiveLobbyViewModel, LiveActivityLiveLobbyBinding> {
	/**
	 * One inflated page per live in progress, rebuilt by liveBanner. The page listener reads its
	 * size to redraw the dots, and onDestroy clears it.
	 */
	private List<View> bannerViewList = new ArrayList<>();

	public static void start(Activity context) {
		Intent intent = new Intent();
		intent.setClass( context , LiveLobbyActivity.class );
		context.startActivity( intent );
	}

	@Override
	protected int getLayoutId() {
		return R.layout.live_activity_live_lobby;
	}

	@Override
	protected void initViews() {
		setToolBarTitle( "直播大厅" );
		setViewModel( new LiveLobbyViewModel() );
		// The same adapter backs the grid and is stored on the view model, so the view model fills
		// it and the item click listener reads entries back from it.
		LivePlaybackAdapter adapter = new LivePlaybackAdapter();
		getBinding().mPlaybackGridView.setAdapter( adapter );
		getViewModel().mLivePlaybackAdapter = adapter;
	}

	@Override
	protected void setListener() {
		getBinding().banner.setDelegate( new BGABannerItemClickListener() );
		getBinding().banner.setOnPageChangeListener( new BannerPageChangeListener() );
		getBinding().mPlaybackGridView.setOnItemClickListener( onLivePlaybackItemClickListener );
		getViewModel().setOnViewModelCallback( mLiveLobbyViewModelCallBacks );
	}

	@Override
	public void initData() {
		getViewModel().init();
	}

	/**
	 * 直播展示
	 */
	private void liveBanner(List<LiveUnderway> list) {
		// A null or empty list returns without touching the banner section, so its visibility and
		// any earlier pages stay as they were.
		if (list != null && list.size() > 0) {
		    getBinding().linearLiveLayout.setVisibility( View.VISIBLE );
			// Auto play is stopped while the page list is cleared and rebuilt, then restarted once
			// the banner has the new data.
			getBinding().banner.stopAutoPlay();
			bannerViewList.clear();
			for (int i = 0; i < list.size(); i++) {
				LiveUnderway mLiveBanner = list.get( i );
				View view = getLayoutInflater().inflate( R.layout.live_progress_banner ,
						null , false );
				ImageView imageView = view.findViewById( R.id.imagePic );
				TextView textView = view.findViewById( R.id.textTitle );
				textView.setText( mLiveBanner.getLiveName() );
				ImageLoader.displayImage( imageView , mLiveBanner.getCoverPictureUrl() );
				bannerViewList.add( view );
			}
			// The title carries the count of lives, for example a list of 3 gives "3场直播，正在进行...".
			getBinding().textCurrentLiveTitle.setText( list.size() + "场直播，正在进行..." );
			getBinding().banner.setData( bannerViewList );
			getBinding().banner.startAutoPlay();
			// The dots start on page 0 to match the freshly loaded banner.
			showIndication( 0 , bannerViewList.size() );
		}

	}

	private AdapterView.OnItemClickListener onLivePlaybackItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent , View view , int position , long id) {
			// A null item from the adapter is skipped, so nothing is routed.
			LiveHistory liveHistory = getViewModel().mLivePlaybackAdapter.getItem( position );
			if (liveHistory != null) {
				ArrayMap<String, String> extras = RouterManage.getMap();
				// The playback screen receives the history id under "key1".
				extras.put( "key1" , liveHistory.getId() );
				RouterManage.get().startToStudy( getActivity() , ActionConfigs.StudyAction.live_playback ,
						null , extras );
			}
		}
	};

	LiveLobbyViewModelCallBacks mLiveLobbyViewModelCallBacks = new LiveLobbyViewModelCallBacks() {
		@Override
		public void onCurrentLiveList(List<LiveUnderway> list) {
			liveBanner( list );
		}

		@Override
		public void onUserNoticeLiveLists(List<LivePrediction> list) {
			// A null list is ignored. An empty list sets the count to "0场" and starts flipping
			// without adding views.
			if (list != null) {
				getBinding().textLiveNum.setText( list.size() + "场" );
				for (int i = 0; i < list.size(); i++) {
					LivePrediction livePrediction = list.get( i );
					// One inflated row per prediction is appended to the flipper, then flipping
					// starts after the loop.
					View view = getLayoutInflater().inflate( R.layout.live_prediction_item , null , false );
					TextView textLiveName = view.findViewById( R.id.textLiveName );
					TextView textLiveStart = view.findViewById( R.id.textLiveStart );
					textLiveName.setText( livePrediction.getLiveName() );
					// The start time is reparsed from a pattern with seconds into one without
					// seconds, and "开始" is appended.
					textLiveStart.setText( DateUtils.fromDate(
							livePrediction.getStartTime() , "yyyy-MM-dd HH:mm:ss" ,
							"yyyy-MM-dd HH:mm" ) + "开始" );
					getBinding().viewFlipper.addView( view );
				}

				getBinding().viewFlipper.startFlipping();
			}
		}
	};

	private class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position , float positionOffset , int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {

			// The dots are redrawn on every page selection, using the current page count.
			showIndication( position , bannerViewList.size() );
		}
	}

	private class BGABannerItemClickListener implements BGABanner.Delegate<LinearLayout, String> {
		@Override
		public void onBannerItemClick(BGABanner banner , LinearLayout itemView , String model ,
		                              int position) {
			// The clicked position indexes the view model's liveList, which is expected to be in
			// the same order as the pages built in liveBanner.
			LiveUnderway mLiveBanner = getViewModel().liveList.get( position );
			if (mLiveBanner != null)
				LiveService.startLive( getActivity() , mLiveBanner.getId() );
		}
	}

	/**
	 * Dots are drawn only when there are two or more pages. Otherwise none are shown.
	 */
	private void showIndication(int position , int size) {
		// The container is emptied first so each call draws the full row again. For example, size
		// 3 and position 1 gives three dots with only the second using the selected drawable.
		getBinding().linearBannerIndication.removeAllViews();
		if (size > 1) {
			for (int i = 0; i < size; i++) {
				View view = new View( getActivity() );
				if (position == i) {
					view.setBackgroundResource( R.drawable.live_banner_indication_select );
				} else {
					view.setBackgroundResource( R.drawable.live_banner_indication_unselect );
				}
				// Each dot is a 7dp square. The 15 left and right margins are plain pixels, not
				// converted from dp.
				LinearLayout.LayoutParams layoutParams =
						new LinearLayout.LayoutParams( DisplayUtil.dip2px( getApplication() , 7f ) ,
					           DisplayUtil.dip2px( getApplication() , 7f ) );
				layoutParams.leftMargin = 15;
				layoutParams.rightMargin = 15;
				getBinding().linearBannerIndication.addView( view , layoutParams );
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Auto play is stopped so the banner no longer cycles after the screen is gone.
		getBinding().banner.stopAutoPlay();
		bannerViewList.clear();
		bannerViewList = null;

	}
}
