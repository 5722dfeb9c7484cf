/*
 * Shows a two-column grid of trending media and opens MediaListActivity when a media row is
 * tapped. onViewCreated runs the integrity checks, then initView builds the grid with four bundled
 * items and initData swaps in the list from the view model's trendingItems. Reloads are requested
 * with false at startup, and with true when either of two shared-preference keys changes or a
 * type-1 store event reports a purchase. Each onResume subscribes to network changes, which reload
 * while the list holds four items or fewer, and schedules a delayed refresh of non-video rows.
 */
package com.video.timewarp.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.video.timewarp.activity.MediaListActivity
import com.video.timewarp.analytics.FbEvent
import com.video.timewarp.databinding.FragmentTrendingBinding
import com.video.timewarp.domain.MediaItem
import com.video.timewarp.vm.TrendingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timewarpscanner.facescan.timewarp.timewarpscan.R
import unnamed.AdEvent
import unnamed.AppGuard
import unnamed.AppInfo
import unnamed.AppState
import unnamed.EventLogger
import unnamed.LogHelper
import unnamed.LogUtils
import unnamed.NetType
import unnamed.NetworkMonitor
import unnamed.NetworkUtils
import unnamed.RecyclerItemClickListener
import unnamed.SignatureVerifier
import unnamed.StoreManager
import unnamed.StringCodec
import unnamed.ToastUtils
import unnamed.TrendingAdapter

@Keep
class TrendingFragment : BaseFragment<FragmentTrendingBinding, TrendingViewModel>(), StoreManager.Listener {
    /**
     * Null until initView runs; every later use goes through safe calls, so callbacks that arrive
     * earlier do nothing.
     */
    var mTrendingAdapter: TrendingAdapter? = null
    override fun getViewBinding(): FragmentTrendingBinding {
        return FragmentTrendingBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TrendingViewModel {
        // Builds a fresh TrendingViewModel on every call.
        return TrendingViewModel()
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override fun getTAG(): String {
        return TAG
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 应用完整性校验
        SignatureVerifier.verify(mActivity)
        // Runs before initView and initData, so the grid and the first load are set up only after
        // both checks return.
        AppGuard.check(mActivity)
        initView()
        initData()
    }
    private fun initView() {
        // Paired with removeListener in onDestroy, so store events can reach this fragment for its
        // whole lifetime.
        StoreManager.addListener(this)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.rvList.layoutManager = layoutManager
        mTrendingAdapter = TrendingAdapter(activity)
        mBinding.rvList.adapter = mTrendingAdapter
        // 禁用默认动画
        mBinding.rvList.itemAnimator = null
        // 添加滚动时清除焦点的监听器
        mBinding.rvList.addOnScrollListener(FocusClearingScrollListener())
        // 初始化数据
        mTrendingAdapter?.apply {
            // Each seed item points at an asset thumbnail and a raw video, so the grid has four
            // entries before any data arrives.
            val list = ArrayList<MediaItem>()
            list.add(
                MediaItem(
                    "file:///android_asset/img_2_1.webp",
                    "android.resource://" + AppInfo.getPackageName() + "/2131755017",
                    "",
                    "Boom.We got it\ud83d\ude2d", 0, true, false,
                    R.raw.video_2_1, "video_2_1"
                )
            )
            list.add(
                MediaItem(
                    "file:///android_asset/img_2_2.webp",
                    "android.resource://" + AppInfo.getPackageName() + "/2131755018",
                    "@creator_one",
                    "A ghostly good time \ud83d\udc7b", 1, true, false,
                    R.raw.video_2_2, "video_2_2"
                )
            )
            list.add(
                MediaItem(
                    "file:///android_asset/img_2_3.webp",
                    "android.resource://" + AppInfo.getPackageName() + "/2131755019",
                    "@creator_two", "Just the two of us..", 3,
                    true, false, R.raw.video_2_3, "video_2_3"
                )
            )
            list.add(
                MediaItem(
                    "file:///android_asset/img_2_4.webp",
                    "android.resource://" + AppInfo.getPackageName() + "/2131755020",
                    "@creator_three",
                    "", 2, true, false,
                    R.raw.video_2_4, "video_2_4"
                )
            )
            // Replaces the adapter's list outright, and notifyDataSetChanged rebinds every row.
            dataList = list
            notifyDataSetChanged()
        }

        initRvClickListener(mBinding.rvList)
    }
    private fun initRvClickListener(recyclerView: RecyclerView) {
        object : RecyclerItemClickListener(recyclerView) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // 检查adapter和适配数据
                // 如果是广告 不走
                if(mTrendingAdapter != null
                    && mTrendingAdapter!!.getItemViewType(position) == 1) {
                    return
                }
                // 非广告item 强制检查是否有资源可用
                mTrendingAdapter?.apply {
                    // Adapter positions are mapped to data indexes through getDataIndex, so the
                    // position is not used to index dataList directly.
                    val dataIndex = TrendingAdapter.getDataIndex(position)
                    // A null dataList ends the tap silently.
                    val mediaItem  = dataList?.get(dataIndex) ?: return
                    // Only non-local items need a connection; without one a toast is shown and the
                    // activity is not opened.
                    if(!mediaItem.isLocal && !NetworkUtils.isConnected(requireActivity()) ) {
                        ToastUtils.show(R.string.Internet_Err)
                        return
                    }
                }
                mTrendingAdapter?.apply {
                    // 应用逻辑位置与实际展示位置转换
                    val index = TrendingAdapter.getDataIndex(position)
                    // New users log an extra event first, so a tap by a new user logs both
                    // home-click events.
                    if (AppInfo.isNewUser(this@TrendingFragment.activity)) {
                        EventLogger.log(FbEvent.HomeClick_NewUser, StringCodec.decode("", ""))
                    }
                    EventLogger.log(FbEvent.HomeClick_All, StringCodec.decode("", ""))
                    val intent = Intent(this@TrendingFragment.context, MediaListActivity::class.java)
                    // 记录位置索引
                    intent.putExtra(StringCodec.decode("", ""), index)
                    // The flag is set before startActivity, so it is already true when
                    // MediaListActivity starts.
                    AppState.mediaListOpened = true
                    startActivity(intent)
                    // The style id is logged after the launch, looked up by the same data index
                    // that was sent in the intent.
                    dataList?.get(index)?.apply {
                        EventLogger.log(FbEvent.TrendingClick, this.styleId)
                    }

                }
            }
        }
    }
    fun initData() {
        // Each emission replaces the whole adapter list, including the four seed items.
        mViewModel.trendingItems.observe(viewLifecycleOwner) { list ->
            LogUtils.d(StringCodec.decode("", ""), "\u5f53\u524d\u89c6\u9891\u4e2a\u6570" + list.size)
            mTrendingAdapter?.apply {
                dataList = list
                notifyDataSetChanged()
            }
        }
        // The first load passes false, while the preference and store paths pass true.
        mViewModel.getAdModTrendingItems(false)
    }
    override fun onResume() {
        super.onResume()
        NetworkMonitor.observe({ netType ->
            // 网络变化
            when (netType) {
                NetType.WIFI, NetType.MOBILE, NetType.AUTO -> {
                    // A null adapter or list counts as 0 and triggers a reload. For example, 4
                    // seed items reload, but 12 loaded items do not.
                    val size = mTrendingAdapter?.dataList?.size
                        ?: 0
                    // 当前数量不超过4个时重新加载
                    if (size <= 4) {
                        initData()
                    }
                }

                else -> {
                }
            }
        }, this)
        // Runs on every resume, independent of the network callback.
        notifyDataSetChangedAD()
    }

    /**
     * Waits 500 ms inside lifecycleScope, then refreshes only if the fragment is visible, so
     * hidden fragments skip the refresh.
     */
    fun notifyDataSetChangedAD(){
        // 延迟500ms后刷新非视频类型的条目
       lifecycleScope.launch {
            delay(500)
            if (isVisible) {
                mTrendingAdapter?.dataList?.forEach {
                    // indexOf returns the first equal element, so equal items share one index and
                    // the same row is notified more than once.
                    val index = mTrendingAdapter?.dataList?.indexOf(it) ?: return@forEach
                    // Rows whose view type is 0 are left alone; any other type gets
                    // notifyItemChanged.
                    if (mTrendingAdapter?.getItemViewType(index) != 0) {
                        mTrendingAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }
    /**
     * Ad events are received but cause no change.
     */
    override fun onChanged(value: AdEvent) {
    }
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        super.onSharedPreferenceChanged(
            sharedPreferences,
            key
        )
        LogHelper.log("onSharedPreferenceChanged: key:", key, TAG)
        // A null key never reloads; only an exact match with one of the two decoded keys does.
        if (key != null && (TextUtils.equals(key, StringCodec.decode("", "")) || TextUtils.equals(
                key,
                StringCodec.decode("", "")
            ))
        ) {
            mViewModel.getAdModTrendingItems(true)
        }
    }

    override fun onStoreDataChanged(type: Int, isPurchased: Boolean) {
        when (type) {
            // Only type 1 with isPurchased true reloads; every other type or flag is ignored.
            1 -> if (isPurchased) {
                mViewModel.getAdModTrendingItems(true)
            }
        }
    }
    /**
     * Nested but not inner, so it holds no reference to the fragment.
     */
    class FocusClearingScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 拖动时清除焦点
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Clears focus only when a drag starts, and only if a child currently has focus.
                recyclerView.focusedChild?.let { focusedView ->
                    recyclerView.clearChildFocus(focusedView)
                }
            }
        }
    }

    /**
     * Removes both the store listener and the network observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        StoreManager.removeListener(this)
        NetworkMonitor.removeObserver(this)
    }

    companion object {
        /**
         * Computed once when the companion is first used, and returned by getTAG.
         */
        private val TAG = StringCodec.decode("", "")
    }
}
