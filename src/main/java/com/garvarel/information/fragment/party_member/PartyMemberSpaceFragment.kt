/*
 * Shows the signed-in user's party member space: a header with name, avatar and role, a
 * special-topic cover, buttons that open web pages, a banner of ongoing live streams, and a
 * two-column grid of top or recommended resources. The grid pages in as the outer scroll view
 * reaches its bottom. initData requests the first page, and OnPartyMemberSpaceViewModelCallBacks
 * handles the view model's replies: it appends to the shared list, sets listNum as the next offset
 * and clears isUpdating. myAdapter must exist before a list callback arrives, since that callback
 * calls setData on it.
 */
package com.garvarel.information.fragment.party_member

import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.bingoogolapple.bgabanner.BGABanner

import com.garvarel.information.R
import com.garvarel.information.adapter.PartyRcAdapter
import com.garvarel.information.databinding.FragmentPartyMemberSpaceBinding
import com.garvarel.information.entity.SpecialList
import com.garvarel.information.entity.TopOrRecommendedBean
import com.garvarel.information.viewmodel.PartyMemberSpaceViewModel
import com.garvarel.information.viewmodel.callbacks.PartyMemberSpaceViewModelCallBacks
import com.cydadex.library.account.UserInfo
import com.cydadex.library.account.UserManage
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.exceptions.AppException
import com.cydadex.library.image.ImageLoader
import com.cydadex.library.interfaces.AppResultCallback
import com.cydadex.library.service.BaseDataManage
import com.cydadex.library.utils.DisplayUtil
import com.cydadex.live.entity.LiveUnderway
import com.cydadex.live.service.LiveService
import com.cydadex.study.activity.AudioMediaPlayerActivity
import com.cydadex.study.activity.FileBrowseActivity
import com.cydadex.study.activity.VideoMediaPlayerActivity
import com.cydadex.study.enums.MediaResourseEnum
import com.cydadex.web.activity.H5WebActivity

class PartyMemberSpaceFragment :
    BaseFragment<PartyMemberSpaceViewModel,FragmentPartyMemberSpaceBinding>() {
    private lateinit var userInfo: UserInfo
    /**
     * Inflated banner pages, one per stream in the last non-empty live list; the dot indicator
     * reads its size.
     */
    private var bannerViewList: MutableList<View?>? = ArrayList()
    private lateinit var myAdapter:PartyRcAdapter
    /**
     * True while a next-page request is outstanding; the scroll listener sets it, and
     * onTopOrRecommendedList and onResume clear it.
     */
    private var isUpdating = false
    /**
     * Time in milliseconds of the last accepted grid click; 0 lets the next click through.
     */
    private var lastClickTime:Long = 0
    /**
     * Offset for the next page request, kept equal to the number of items loaded so far.
     */
    private var listNum=0
    /**
     * Every loaded item in arrival order; the adapter is built on and refreshed with this same
     * list.
     */
    private var list= ArrayList<TopOrRecommendedBean>()
    private var  pageSize=4
    /**
     * Minimum gap between accepted grid clicks, 5000 ms.
     */
    private var FAST_CLICK_DELAY_TIME = 5 * 1000
    /**
     * Turns false once a short or empty page arrives, stopping further scroll-triggered requests.
     */
    private var isHaveMoreData=true


    companion object {
        fun getNewFragment():PartyMemberSpaceFragment= PartyMemberSpaceFragment()
    }

    override fun initData() {
        getViewModel().init()
        initUserInfo()
        // The first page is requested at offset 0 with page size pageSize.
        getViewModel().getTopPlacementList(0,pageSize)

    }

    override fun initViews() {
        // Creates the view model that setListener registers callbacks on and the click handlers
        // query.
        viewModel=PartyMemberSpaceViewModel()
        initAdapter()

    }

    private fun initAdapter() {
       myAdapter=PartyRcAdapter(context,list)


        myAdapter.setItemClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // Ignore repeated clicks within FAST_CLICK_DELAY_TIME
                var time=System.currentTimeMillis()
                // With clicks at 10000 ms and 13000 ms, the second is dropped because 3000 < 5000;
                // a third at 15000 ms passes and becomes the new lastClickTime.
                if(time-lastClickTime>=FAST_CLICK_DELAY_TIME){
                    lastClickTime=time
                   // The cast needs the clicked view's tag to hold a TopOrRecommendedBean.
                   startAc(view.getTag() as TopOrRecommendedBean);
                }

            }

        })

        binding.rcParty.layoutManager=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        // Nested scrolling is off, so the outer NestedScrollView scrolls the whole page, and its
        // listener alone decides when to page.
        binding.rcParty.setNestedScrollingEnabled(false);
        binding.rcParty.adapter=myAdapter

        // The bottom is reached when scrollY is at least content height minus viewport height; for
        // example, 3000 px of content in an 1800 px viewport gives 1200.
        binding.partyScorll.setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {  var view=v!!.getChildAt(0);
                // Load the next page once scrolled to the bottom
                if(scrollY>=(view.getMeasuredHeight()-v.getMeasuredHeight())&&isUpdating==false&&isHaveMoreData==true){
                    // Blocks further page requests until onTopOrRecommendedList clears the flag, because
                    // the scroll listener fires many times while the view sits at the bottom.
                    isUpdating=true
                    // After two full pages of 4, listNum is 8, so this asks for items from offset
                    // 8.
                    getViewModel().getTopPlacementList(listNum,pageSize)

                }

            }

        })

    }

    /**
     * Picks the player by resourceType: the audio and video types get their own players, and every
     * other type goes to the file browser along with its type.
     */
    private fun startAc(bean: TopOrRecommendedBean?) {
        if(bean!!.resourceType== MediaResourseEnum.audio.type){
            AudioMediaPlayerActivity.start(activity, bean.id)
        }else if(bean.resourceType== MediaResourseEnum.video.type){
            VideoMediaPlayerActivity.start(activity,bean.id)
        }else{
            FileBrowseActivity.start(activity, bean.id, bean.resourceType)
        }

    }

    /**
     * All seven buttons share the id-dispatching OnBtnClickListener; this also wires the view
     * model callbacks and the banner's click and page listeners.
     */
    override fun setListener() {
        binding.layoutZhongYaoTongZhi.setOnClickListener(OnBtnClickListener())
        binding.layoutGuanXiZhuanJie.setOnClickListener(OnBtnClickListener())
        binding.layoutKunLanShengQing.setOnClickListener(OnBtnClickListener())
        binding.linearLiuDongDangYuan.setOnClickListener(OnBtnClickListener())
        binding.layoutCunGuan.setOnClickListener(OnBtnClickListener())
        binding.linearUserInfo.setOnClickListener(OnBtnClickListener())
        binding.imageBigSpecial.setOnClickListener(OnBtnClickListener())
        viewModel.setOnViewModelCallback(OnPartyMemberSpaceViewModelCallBacks())
        binding.banner.setDelegate(BGABannerItemClickListener())
        binding.banner.setOnPageChangeListener(BannerPageChangeListener())
    }

    /**
     * Fills the header from the stored user; the role text arrives asynchronously from
     * partyMemeberType.
     */
    private fun initUserInfo() {
        userInfo= UserManage.getInstance().getUserInfo()
        binding.textName.setText(userInfo.nickName)
        ImageLoader.displayImage(binding.imageHead,userInfo.headImage, R.mipmap.default_head)

        BaseDataManage.get().getPartyMemeberType(userInfo.partyMemeberType, object :
            AppResultCallback<String> {
            override fun onSuccess(value: String?) {
                binding.textRole.setText(value);
            }

            // On failure the role text keeps whatever the layout already shows.
            override fun onError(ae: AppException?) {

            }

        })
    }

    /**
     * Resets the click throttle and paging flags on each resume, so a click is accepted at once
     * and scrolling to the bottom can request again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resume()
        lastClickTime=0;
        isUpdating=false;
        isHaveMoreData=true

    }

    /**
     * Opens a web page chosen by the clicked view's id; two of the pages carry userInfo.userId,
     * which initUserInfo must have set first.
     */
    private inner class OnBtnClickListener:View.OnClickListener{

        override fun onClick(v: View) {
            when(v.id){
                R.id.layoutZhongYaoTongZhi ->{
                    H5WebActivity.start(activity, "https://portal.example/H5/partySpace/notice?native=true")
                }
                R.id.layoutGuanXiZhuanJie ->{
                    H5WebActivity.start(activity, "https://portal.example/H5/iBranch/partyMembership/switchEmpty?native=true&id=${userInfo.userId}")
                }
                R.id.layoutKunLanShengQing ->{
                    H5WebActivity.start(activity, "https://portal.example/H5/iBranch/difficultyEmpty?native=true")
                }
                R.id.linearLiuDongDangYuan ->{
                    H5WebActivity.start(activity, "https://portal.example/H5/iBranch/partyMembership/anchoredEmpty?native=true&id=${userInfo.userId}")
                }
                R.id.layoutCunGuan ->{
                    H5WebActivity.start(activity, "https://portal.example/H5/practice/villageOffice/apply?native=true")
                }
                R.id.linearUserInfo ->{
                    H5WebActivity.start(activity, "https://portal.example/H5/partySpace/personal?native=true")
                }
                R.id.imageBigSpecial ->{
                    // Nothing opens until the view model has delivered a special list with an entry.
                    if(!viewModel.getSpecialList().isNullOrEmpty()){
                        H5WebActivity.start(activity, "https://portal.example/H5/myLearn/subjectInfo?native=true&id=${viewModel.getSpecialList()!![0].id}&userType=partyMember")
                    }
                }
            }
        }
    }
    /**
     * Receives view model results and applies them to the views and paging state.
     */
    private inner class OnPartyMemberSpaceViewModelCallBacks : PartyMemberSpaceViewModelCallBacks() {

        /**
         * The count is always written, but the dot is shown only for a positive count.
         */
        override fun onSignificanceNoticeNum(num: Int) {
            binding.textBackNotice.setDotText(num)
            if (num > 0) {
                binding.textBackNotice.setDotVisibility(true)
            } else {
                binding.textBackNotice.setDotVisibility(false)
            }
        }

        override fun onSpecialList(
            specialList: List<SpecialList>
        ) {

            // Only the first entry's cover is shown, matching the click handler, which opens the
            // first entry's id.
            if(specialList.size>0){
                ImageLoader.displayFilletImage(binding.imageBigSpecial, specialList.get(0).coverPicture)
            }

        }

        override fun onTopOrRecommendedList(type: Int, bean: List<TopOrRecommendedBean>) {
            // Cleared before any checks, so a reply of any type or size frees the next scroll
            // request.
            isUpdating=false;

            // The loading text is hidden on any reply, including empty ones.
            binding.lodingTv.visibility=View.GONE

            // Items are appended only when the callback type is 0. A page shorter than pageSize
            // (for example 3 of 4) is taken as the last one, so no further request is made.
            if(type==0&&bean.size>0){
                if(bean.size<pageSize){
                    isHaveMoreData=false
                }
                list.addAll(bean)
                myAdapter.setData(list)
            }else if(bean.size==0&&type==0){
                // An empty page with type 0 also ends paging.
                isHaveMoreData=false
            }
            // Recomputed on every reply; pages of 4, 4 and 3 leave it at 11, with paging ended by
            // the short page.
            listNum=list.size


        }

        /**
         * Each new live list rebuilds the banner.
         */
        override fun onCurrentLiveList(liveList: List<LiveUnderway>) {
            liveBanner(liveList)
        }
    }

    /**
     * A null or empty list leaves the banner and its layout as they were. Otherwise auto-play
     * stops, the pages are rebuilt from the list, and auto-play restarts.
     */
    private fun liveBanner(liveList: List<LiveUnderway>?) {
        if (liveList != null && liveList.size > 0) {
            binding.linearLiveLayout.visibility = View.VISIBLE
            binding.banner.stopAutoPlay()
            bannerViewList!!.clear()
            val size = liveList.size
            var liveUnderway: LiveUnderway?
            for (i in 0 until size) {
                liveUnderway = liveList[i]
                // The view is inflated with no parent, so the banner supplies its layout
                // parameters.
                val bannerLayout: View = activity!!.getLayoutInflater().inflate(R.layout.live_progress_banner, null, false)
                val imageView: ImageView = bannerLayout.findViewById<ImageView>(R.id.imagePic)
                val textView: TextView = bannerLayout.findViewById<TextView>(R.id.textTitle)
                textView.text = (liveUnderway.liveName)
                ImageLoader.displayImage(imageView, liveUnderway.coverPictureUrl)
                bannerViewList!!.add(bannerLayout)
            }
            // The title starts with the number of live streams, e.g. 3 for three streams.
            binding.textCurrentLiveTitle.text =
                liveList.size.toString() + "场直播，正在进行..."
            binding.banner.setData(bannerViewList)
            binding.banner.startAutoPlay()
            // The dots start with the first page selected.
            showIndication(0, bannerViewList!!.size)
        }
    }


    /**
     * Moves the selected dot to follow the banner page.
     */
    private inner class BannerPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            showIndication(position, bannerViewList!!.size)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Looks up the stream at the clicked page position in the view model's live list, and starts
     * it when that entry is not null.
     */
    private inner class BGABannerItemClickListener : BGABanner.Delegate<LinearLayout, String> {
        override fun onBannerItemClick(
            banner: BGABanner?,
            itemView: LinearLayout?,
            model: String?,
            position: Int
        ) {
            val liveUnderway = viewModel.getLiveList()!![position]
            if (liveUnderway != null) {
                LiveService.startLive(activity, liveUnderway.id)
            }
        }
    }

    /**
     * Draws one dot per stream, only when there are at least two; for 3 streams at position 1 the
     * dots are unselected, selected, unselected. Each dot is 7 dp square with 15 px margins on
     * both sides.
     */
    private fun showIndication(position: Int, liveNum: Int) {
        if (liveNum > 1) {
            binding.linearBannerIndication.removeAllViews()
            for (i in 0 until liveNum) {
                val dot = View(activity)
                if (position == i) {
                    dot.setBackgroundResource(R.drawable.live_banner_indication_select)
                } else {
                    dot.setBackgroundResource(R.drawable.live_banner_indication_unselect)
                }
                val width = DisplayUtil.dip2px(activity!!.getApplication(), 7f)
                val height = DisplayUtil.dip2px(activity!!.getApplication(), 7f)
                val lp = LinearLayout.LayoutParams(width, height)
                lp.leftMargin = 15
                lp.rightMargin = 15
                binding.linearBannerIndication.addView(dot, lp)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Auto-play is stopped and the inflated banner views are released when the view goes away;
        // a new empty list waits for a recreated view and for live lists still arriving.
        binding.banner.stopAutoPlay()
        bannerViewList!!.clear()
        bannerViewList = ArrayList()
    }

    /**
     * Layout inflated for this fragment.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_party_member_space

    }

}
