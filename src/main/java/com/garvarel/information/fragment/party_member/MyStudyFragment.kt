/*
 * Shows a study page with an autoplaying banner of special topics, a row of shortcut buttons and a
 * two-column grid of recommended resources that loads in pages. initViews creates the view model
 * and the grid adapter, setListener wires the buttons, the banner and the view-model callback, and
 * initData asks for the first page. Scrolling the outer NestedScrollView to its bottom requests
 * the next page from offset listNum. The isUpdating and isHaveMoreData flags gate that request,
 * and OnMyStudyViewModelCallBacks clears or sets them as results arrive. The view model is
 * assigned in initViews, so getViewModel() calls elsewhere depend on it having run first.
 */
package com.garvarel.information.fragment.party_member

import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

import com.garvarel.information.R
import com.garvarel.information.adapter.StudyRcAdapter
import com.garvarel.information.databinding.FragmentMyStudyBinding
import com.garvarel.information.entity.SpecialList
import com.garvarel.information.entity.TopOrRecommendedBean
import com.garvarel.information.viewmodel.MyStudyViewModel
import com.garvarel.information.viewmodel.callbacks.MyStudyViewModelCallBacks
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.image.ImageLoader
import com.cydadex.live.activity.LiveLobbyActivity
import com.cydadex.study.activity.AudioMediaPlayerActivity
import com.cydadex.study.activity.FileBrowseActivity
import com.cydadex.study.activity.StudyMainActivity
import com.cydadex.study.activity.VideoMediaPlayerActivity
import com.cydadex.study.enums.MediaResourseEnum
import com.cydadex.web.activity.H5WebActivity

class MyStudyFragment : BaseFragment<MyStudyViewModel, FragmentMyStudyBinding>() {
    // 已加载条数，作为下次分页的起点
    private var listNum = 0
    private lateinit var myAdapter: StudyRcAdapter;
    private var list: ArrayList<TopOrRecommendedBean> = ArrayList()
    /**
     * Items asked for per request, and also the threshold for the last page: any page with fewer
     * items than this ends paging.
     */
    private var pageSize = 4
    companion object {

        fun getNewFragment(): MyStudyFragment =
            MyStudyFragment()
    }

    override fun initData() {
        getViewModel().init()
        // The first page starts at offset 0; later pages start at listNum, the number of items
        // already held.
        getViewModel().getTopPlacementList(0, pageSize);

    }

    override fun initViews() {
        setViewModel(MyStudyViewModel())
        //设置图片加载器
        getBinding().banner.setAdapter(BGABannerImageLoad())
        
        initAdapter()
    }


    /**
     * 初始化 adapter
     */
    private fun initAdapter() {
        // The adapter gets the same list instance that the callback appends to, and setData is
        // later passed that same list.
        myAdapter = StudyRcAdapter(context, list)
        myAdapter.setItemClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intentBean = view.tag as TopOrRecommendedBean
                val now = System.currentTimeMillis()
                // Clicks are throttled: once a click opens a resource, further clicks within
                // FAST_CLICK_DELAY_TIME ms are ignored. With a 5000 ms delay, clicks at 0, 3000
                // and 5000 ms open at 0 and 5000 only. While lastClickTime is 0 the difference is
                // huge, so the first click always passes.
                if (now - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    lastClickTime = System.currentTimeMillis()
                    startAc(intentBean)
                }
            }
        })
        getBinding().rcStudy.apply {
            // Nested scrolling is turned off so the outer NestedScrollView moves the whole page,
            // which lets its scroll listener detect the bottom.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            this.layoutManager = layoutManager
            this.isNestedScrollingEnabled =false
            this.adapter = myAdapter
        }
        // The bottom is reached when scrollY is at least the content height minus the viewport
        // height; content of 2000 px in an 800 px view triggers at scrollY 1200 or more.
        getBinding().studyScroll.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY >= v?.getChildAt(0)!!.measuredHeight - v.measuredHeight) {
                if (!isUpdating&&isHaveMoreData) {
                    // 不能重复刷新
                    isUpdating=true
                    // With 4 items loaded this requests offset 4 and size 4; isUpdating stays true
                    // until the callback clears it.
                    getViewModel().getTopPlacementList(listNum, pageSize)
                }
            }
        }

    }
    /**
     * 是否更新中
     */
    private var isUpdating:Boolean=false
    /**
     * 点击视屏 音频文件
     */
    private fun startAc(bean: TopOrRecommendedBean) {
        // Audio and video open their players by id; every other resourceType opens the file
        // browser, which also receives the type.
        if (bean.resourceType==MediaResourseEnum.audio.type){
            AudioMediaPlayerActivity.start(getActivity(), bean.id)
        }else if (bean.resourceType==MediaResourseEnum.video.type){
            VideoMediaPlayerActivity.start(getActivity(), bean.id)
        }else{
            FileBrowseActivity.start(getActivity(),bean.id,bean.resourceType)
        }


    }
    override fun onResume() {
        super.onResume()
        // Resuming clears both paging flags, so scrolling to the bottom again after the last page
        // issues another request.
        lastClickTime =0L
        isUpdating=false
        isHaveMoreData=true
    }
    override fun setListener() {
        getBinding().layoutDangYuanSuJia.setOnClickListener(OnBtnClickListener())
        getBinding().layoutXueXiPingGu.setOnClickListener(OnBtnClickListener())
        getBinding().layoutZhiBoDaTing.setOnClickListener(OnBtnClickListener())
        getBinding().layoutForum.setOnClickListener(OnBtnClickListener())
        getBinding().layoutZhuanTiZhuanLan.setOnClickListener(OnBtnClickListener())
        getBinding().layoutJiZongLunXun.setOnClickListener(OnBtnClickListener())
        getBinding().linearBenDiDongTai.setOnClickListener(OnBtnClickListener())
        getBinding().linearShangJiDongTai.setOnClickListener(OnBtnClickListener())
        getBinding().banner.setDelegate(BGABannerItemClickListener())
        getViewModel().setOnViewModelCallback(OnMyStudyViewModelCallBacks())
    }

    /**
     * 专栏item 点击时间
     */
    private var lastClickTime = 0L
    private var FAST_CLICK_DELAY_TIME = 5000
    /**
     * 是否还有更多数据
     */
    private var isHaveMoreData:Boolean=true
    private inner class OnMyStudyViewModelCallBacks : MyStudyViewModelCallBacks() {
        /**
         * isUpdating is cleared for every result, whatever its type, so a new page can be
         * requested afterwards.
         */
        override fun onTopOrRecommendedList(type: Int, bean: List<TopOrRecommendedBean>) {
            isUpdating=false
            // Only type 0 results are appended. A page shorter than pageSize is the last one;
            // with a page size of 4, getting 4 then 3 leaves 7 items and stops further loading.
            if (type == 0 && bean.size > 0) {
                if (bean.size<pageSize){
                    isHaveMoreData=false
                }
                list.addAll(bean);
                myAdapter.setData(list);
            } else if (bean.size == 0 && type == 0) {
                isHaveMoreData=false
            }
            // This runs for every result, not only type 0, but it always equals the current item
            // count, so the next offset follows the appended data.
            listNum = list.size;

        }

        override fun onSpecialList(specialList: List<SpecialList>) {
            // An empty list leaves the banner's current images and titles as they were.
            if (specialList.size > 0) {
                var titleList: ArrayList<String> = ArrayList()
                var imgList: ArrayList<String> = ArrayList()
                // Autoplay is stopped while the data is replaced and restarted afterwards. Titles
                // and images are paired by index; a null title or cover is shown empty.
                getBinding().banner.stopAutoPlay()
                for (special in specialList) {
                    titleList.add(special.title ?: "")
                    imgList.add(special.coverPicture ?: "")
                }
                getBinding().banner.setData(imgList,titleList)
                getBinding().banner.startAutoPlay()

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Autoplay is stopped when the view is destroyed, after being started in onSpecialList.
        getBinding().banner.stopAutoPlay()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_study
    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // One listener class serves every shortcut and picks the target by view id; ids not
            // listed do nothing.
            when (view!!.id) {
                R.id.layoutForum -> {
                    H5WebActivity.start(getActivity(),"https://party-study.example/H5/myLearn/bbs?native=true")
                }
                R.id.layoutJiZongLunXun -> {
                    H5WebActivity.start(getActivity(),"https://party-study.example/H5/myLearn/rotationTrain?native=true")
                }
                R.id.layoutZhiBoDaTing -> {
                    LiveLobbyActivity.start(getActivity())
                }
                R.id.layoutZhuanTiZhuanLan -> {
                    H5WebActivity.start(getActivity(),"https://party-study.example/H5/myLearn/subject?native=true&userType=partyMember")
                }
                R.id.layoutXueXiPingGu -> {
                    H5WebActivity.start(getActivity(),"https://party-study.example/H5/myLearn/studyAssess?native=true")
                }
                R.id.linearShangJiDongTai -> {
                    H5WebActivity.start(getActivity(),"https://party-study.example/H5/myLearn/superSpirit?native=true")
                }
                R.id.linearBenDiDongTai -> {
                    H5WebActivity.start(getActivity(),"https://party-study.example/H5/myLearn/basicDynamic?native=true")
                }
                R.id.layoutDangYuanSuJia -> {
                    StudyMainActivity.start(getActivity(), "党员书架")
                }
            }
        }

    }

    /**
     * 图片加载
     */
    private inner class BGABannerImageLoad : BGABanner.Adapter<ImageView?, String?> {
        override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: String?, position: Int) {
            // FIT_XY stretches each image to fill the banner item, ignoring its aspect ratio.
            itemView!!.scaleType = ImageView.ScaleType.FIT_XY
            ImageLoader.displayFilletImage(itemView, model);
        }

    }
    private inner class BGABannerItemClickListener : BGABanner.Delegate<ImageView?, String?> {
        override fun onBannerItemClick(banner: BGABanner?, itemView: ImageView?, model: String?, position: Int) {
                // The clicked position indexes mBannerSpecialList, so the page opened uses the id
                // of the entry at that index.
                if (getViewModel().mBannerSpecialList!=null){
                    H5WebActivity.start(getActivity(),"https://party-study.example/H5/myLearn/subjectInfo?native=true&id="+getViewModel().mBannerSpecialList!![position].id+"&userType=partyMember")
                }

        }
    }
}
