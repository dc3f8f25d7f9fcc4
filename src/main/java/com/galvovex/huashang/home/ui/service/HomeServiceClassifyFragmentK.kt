/*
 * Shows a service page as a grid of columns. The fragment reads a column ID from its arguments,
 * asks a ColumnPresenter to load that column's classification, and receives the result through the
 * ColumnView callbacks. showColumns flattens each visible parent column and its visible children
 * into two parallel lists: string maps for ColumnAdapter, and NewColumn objects used when an item
 * is clicked. It also records the positions where each new parent starts, so those cells span a
 * whole grid row. Loading, error and retry switch between a progress indicator, an error layout
 * and the RecyclerView, and clicks are dispatched on the item's style text to the matching screen.
 */
package com.galvovex.huashang.home.ui.service

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.galvovex.huashang.R
import com.galvovex.huashang.ReaderApplication
import com.galvovex.huashang.ThemeData
import com.galvovex.huashang.activity.BaoLiaoActivity
import com.galvovex.huashang.base.BaseFragment
import com.galvovex.huashang.bean.Column
import com.galvovex.huashang.bean.ColumnBeanConverter
import com.galvovex.huashang.bean.NewColumn
import com.galvovex.huashang.digital.utils.AccessGuard
import com.galvovex.huashang.digital.epaper.ui.EpapaerActivity
import com.galvovex.huashang.home.view.ColumnView
import com.galvovex.huashang.home.presenter.ColumnPresenter
import com.galvovex.huashang.home.ui.HomeActivity
import com.galvovex.huashang.home.ui.adapter.ColumnAdapter
import com.galvovex.huashang.subscribe.ui.NewSubDetailActivityK
import com.galvovex.huashang.subscribe.ui.SubDetailActivityK
import com.galvovex.huashang.subscribe.ui.SubHomeMoreActivityK
import com.galvovex.huashang.subscribe.ui.SubListActivityK
import com.galvovex.huashang.subscribe.ui.SubMoreActivity
import com.galvovex.huashang.util.LogUtil
import com.galvovex.huashang.util.StringUtil
import com.galvovex.huashang.util.ToastUtil
import com.galvovex.huashang.welcome.beans.ColumnClassifyResponse
import com.wang.avi.AVLoadingIndicatorView
import org.json.JSONException
import org.json.JSONObject

/**
 * 服务

 */

class HomeServiceClassifyFragmentK : BaseFragment(), ColumnView, ColumnAdapter.ItemClickListener {
    /**
     * Grid width in spans. It starts at 4 and is replaced by the keyword's showCols in
     * showColumns. Group headers span this many cells, and the value is also copied as text into
     * each item map under "showclo".
     */
    var columnsPerRow: Int? = 4
        private set

    /**
     * Span taken by every cell that does not start a group, so a row holds columnsPerRow of them.
     */
    val singleSpan: Int? = 1

    /**
     * 得到当前栏目ID
     */
    var attId: Int? = 0
        /**
         * Set only by readArguments, with 0 as the fallback. It is passed to
         * ColumnPresenter.loadColumns on the first load and on each retry.
         */
        private set


    /**
     * Click types compared against the type argument of onItemClick; clicks reporting any other
     * type are ignored.
     */
    private val styleTypeOne = 1
    private val styleTypeTwo = 2
    /**
     * itemMaps and columns are appended together in showColumns, so index i in each describes the
     * same adapter position. onItemClick relies on this to find the NewColumn behind a clicked
     * position.
     */
    private val itemMaps = ArrayList<HashMap<String, String>>()
    private val columns = ArrayList<NewColumn>()
    /**
     * Written by the span lookup on every call and returned from it, so it only holds the span of
     * the last position asked about.
     */
    var spanSize = 1
    /**
     * The application context is cast to ThemeData in init, so the application class must
     * implement ThemeData or constructing this fragment throws ClassCastException.
     */
    private val theme: ThemeData
    private var adapter: ColumnAdapter? = null

    var presenter: ColumnPresenter? = null

    init {
        theme = ReaderApplication.applicationContext as ThemeData
    }

    override fun getLayoutId(): Int {
        return R.layout.home_service_fragment
    }

    /**
     * getView() is null before the view is created and after it is destroyed, so a presenter
     * callback arriving then does nothing here.
     */
    override fun showLoading() {
        if (view == null) {
            return
        }
        val avLoadingIndicatorView = view!!.findViewById<AVLoadingIndicatorView>(R.id.avloadingprogressbar)
        avLoadingIndicatorView?.visibility = View.VISIBLE

    }

    override fun hideLoading() {
        if (view == null) {
            return
        }
        val avLoadingIndicatorView = view!!.findViewById<AVLoadingIndicatorView>(R.id.avloadingprogressbar)
        avLoadingIndicatorView?.visibility = View.GONE
    }

    /**
     * The error text is not shown; any error just switches to the error layout.
     */
    override fun showError(error: String?) {
        if (view == null) {
            return
        }
        setErrorVisible(true)
    }

    /**
     * Same switch as showError, plus a toast with the network error string.
     */
    override fun showNetError() {
        if (view == null) {
            return
        }
        setErrorVisible(true)
        ToastUtil.show(
            ReaderApplication.applicationContext,
            resources.getString(R.string.network_error)
        )
    }

    /**
     * Toggles between the error state and the loading state. true hides the indicator and the list
     * and shows the error layout; false, used on retry, shows the indicator and the list and hides
     * the error layout. It dereferences view without a check, so callers test for null first, as
     * showError and showNetError do.
     */
    fun setErrorVisible(isError: Boolean) {
        if (isError) {
            hideLoading()
            val errorLayout = view!!.findViewById<LinearLayout>(R.id.layout_error)
            errorLayout.visibility = View.VISIBLE
            val recyclerView = view!!.findViewById<RecyclerView>(R.id.ww_home_service)
            recyclerView.visibility = View.GONE
            if (theme.themeGray == 1) {
                //灰色模式
                val imageMatrix = ColorMatrix()
                // Saturation 0 removes all color, so the error image is drawn in grayscale while
                // themeGray is 1.
                imageMatrix.setSaturation(0f)
                val imageColorFilter = ColorMatrixColorFilter(imageMatrix)
                val errorImage = view!!.findViewById<ImageView>(R.id.view_error_iv)
                errorImage.colorFilter = imageColorFilter
            }

        } else {
            showLoading()
            val errorLayout = view!!.findViewById<LinearLayout>(R.id.layout_error)
            errorLayout.visibility = View.GONE
            val recyclerView = view!!.findViewById<RecyclerView>(R.id.ww_home_service)
            recyclerView.visibility = View.VISIBLE
        }
    }


    /**
     * Registers the retry handler first, then starts the initial load. Tapping the error layout
     * returns to the loading state and loads again through a new presenter for the same attId.
     */
    override fun initListeners() {
        view!!.findViewById<LinearLayout>(R.id.layout_error).setOnClickListener {
            setErrorVisible(false)
            presenter = ColumnPresenter(this@HomeServiceClassifyFragmentK)
            presenter?.loadColumns(attId!!)
        }
        presenter = ColumnPresenter(this@HomeServiceClassifyFragmentK)
        presenter?.loadColumns(attId!!)
    }

    /**
     * The bundle must not be null. When the "thisAttID" key is absent, attId becomes 0.
     */
    override fun readArguments(arguments: Bundle?) {
        if (arguments!!.containsKey("thisAttID")) {
            attId = arguments.getInt("thisAttID")
        } else {
            attId = 0
        }

    }

    /**
     * Visible means isHide is 0. Each visible parent becomes a type "0" map, followed by its
     * visible children as type "1" maps. spanEnds collects the position where the next parent
     * would begin. Nothing is added unless the loaded column has hasSubColumn > 0 and a non-empty
     * column list.
     */
    override fun showColumns(columnsResponse: ColumnClassifyResponse) {

        val spanEnds = ArrayList<Int>()
        val json = columnsResponse.column.keyword
        if (!StringUtil.isEmpty(json)) {
            // The keyword JSON's "showCols" sets how many columns fit in one grid row. It stays 4
            // when the keyword is empty, is not JSON or has no such key.
            columnsPerRow = try { JSONObject(json).getInt("showCols") } catch (e: JSONException) { columnsPerRow }
        }

        if (columnsResponse.column != null && columnsResponse.column.hasSubColumn > 0 && columnsResponse.columns.size > 0) {
            var n = 0
            for (bean in columnsResponse.columns) {
                if (bean.isHide ==0) {
                    val headerMap = HashMap<String, String>()
                    // The NewColumn copies the fields that onItemClick and openColumnList read
                    // back. The map goes to ColumnAdapter, and its "style" entry is also read back
                    // to dispatch clicks.
                    val newColumn = NewColumn()
                    newColumn.columnID = bean.columnID
                    newColumn.columnStyle = bean.columnStyle
                    newColumn.columnName = bean.columnName
                    newColumn.description = bean.description
                    newColumn.imgUrl = bean.imgUrl
                    newColumn.linkUrl = bean.linkUrl
                    newColumn.channelType = bean.channelType
                    newColumn.isHide = bean.isHide
                    newColumn.topCount = bean.topCount
                    newColumn.hasSubColumn = bean.hasSubColumn
                    newColumn.colSubType = bean.colSubType
                    newColumn.colSubRelID = bean.colSubRelID
                    headerMap["type"] = "0"
                    headerMap["column"] = bean.columnName
                    headerMap["style"] = bean.columnStyle
                    headerMap["url"] = bean.imgUrl
                    headerMap["showclo"] = "" + columnsPerRow
                    itemMaps.add(headerMap)
                    columns.add(newColumn)
                    // Children are read only when the parent reports hasSubColumn > 0. If every
                    // child is hidden, subCount stays 1 and the parent takes a single position.
                    if (bean.hasSubColumn > 0) {
                        // Starts at 1 to count the parent header itself. After the loop it equals
                        // the number of positions the whole group occupies.
                        var subCount = 1
                        for (subBean in bean.columns) {
                            if (subBean.isHide  == 0) {
                                val subMap = HashMap<String, String>()
                                val subColumn = NewColumn()
                                subColumn.columnID = subBean.columnID
                                subColumn.columnStyle = subBean.columnStyle
                                subColumn.columnName = subBean.columnName
                                subColumn.description = subBean.description
                                subColumn.imgUrl = subBean.imgUrl
                                subColumn.linkUrl = subBean.linkUrl
                                subColumn.channelType = subBean.channelType
                                subColumn.isHide = subBean.isHide
                                subColumn.topCount = subBean.topCount
                                subColumn.hasSubColumn = subBean.hasSubColumn
                                subColumn.colSubType = subBean.colSubType
                                subColumn.colSubRelID = subBean.colSubRelID
                                subMap["type"] = "1"
                                subMap["column"] = subBean.columnName
                                subMap["style"] = subBean.columnStyle
                                subMap["url"] = subBean.imgUrl
                                subMap["showclo"] = "" + columnsPerRow
                                itemMaps.add(subMap)
                                columns.add(subColumn)
                                subCount++
                            }
                        }
                        // n is the adapter position of the next group header. For example, if the
                        // first header has 3 visible children, subCount is 4, so n becomes 4 and
                        // the header at position 4 spans the full row.
                        n += subCount
                        spanEnds.add(n)
                    } else {
                        // A visible parent without children still takes one position.
                        n += 1
                        spanEnds.add(n)
                    }
                }
            }
        }



        // With no visible items the layout manager and adapter are never set, so the list stays
        // empty.
        if (itemMaps.size > 0) {
            val gridLayoutManager = GridLayoutManager(getActivity(), columnsPerRow!!)
            //动态设置某个Item的Size占比
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // Position 0 and every position in spanEnds get the full row; all others get one
                // span. Example with 4 columns and spanEnds [4, 5]: position 0 spans 4, positions
                // 1 to 3 take 1 each, and 4 and 5 each fill a row of their own.
                override fun getSpanSize(position: Int): Int {

                    if (spanEnds.size > 0) {
                        var flag = false
                        for (i in spanEnds.indices) {
                            if (position == 0 || position == spanEnds[i]) {
                                spanSize = columnsPerRow!!
                                flag = true
                                break
                            }
                        }
                        if (!flag) {
                            spanSize = singleSpan!!
                        }
                    } else {
                        if (position == 0) {
                            spanSize = columnsPerRow!!
                        } else {
                            spanSize = singleSpan!!
                        }
                    }
                    return spanSize
                }
            })

            view!!.findViewById<RecyclerView>(R.id.ww_home_service).layoutManager = gridLayoutManager
            // The adapter is given the same itemMaps list and this fragment as click listener, so
            // the positions it reports index both itemMaps and columns.
            adapter = ColumnAdapter(itemMaps, context)
            view!!.findViewById<RecyclerView>(R.id.ww_home_service).adapter = adapter
            adapter!!.setItemClickListener(this)
            val animator = DefaultItemAnimator()
            view!!.findViewById<RecyclerView>(R.id.ww_home_service).itemAnimator = animator
        }

    }

    /**
     * Only types 1 and 2 are handled. The target screen depends on the "style" text of the clicked
     * map, and styles not listed below do nothing.
     */
    override fun onItemClick(view: View, position: Int, type: Int) {
        val intent = Intent()
        val bundle = Bundle()
        if (type == styleTypeOne || type == styleTypeTwo) {
            when (itemMaps[position]["style"]) {
                "政情", "服务", "话题+", "问答+", "服务分类" -> {
                    // Each branch guarded by AccessGuard.isClickTooSoon() opens its screen only when
                    // that call returns false. The "外链" and "新闻"/"生活" branches have no guard.
                    if (!AccessGuard.isClickTooSoon()) {
                        intent.setClass(
                            getActivity(), ServiceComonActivityK::class.java
                        )
                        bundle.putSerializable("column", columns[position])
                        bundle.putString("style", itemMaps[position]["style"])
                        bundle.putString("thisAttID", "" + columns.get(position).columnID)
                        bundle.putString("columnName", columns[position].columnName)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                }
                "新闻", "生活" -> {
                    // Opens a news list screen, chosen by whether the column has children.
                    openColumnList(position, bundle, intent)
                }
                "报料" -> {
                    if (!AccessGuard.isClickTooSoon()) {
                        intent.setClass(getActivity(), BaoLiaoActivity::class.java)
                        intent.putExtra("isHomeLeft", true)
                        startActivity(intent)
                    }
                }
                "外链" -> {
                    // Web links pass linkUrl and the column name to the in-app web view.
                    bundle.putString("url", columns[position].linkUrl)
                    bundle.putString("columnName", columns[position].columnName)
                    intent.putExtras(bundle)
                    intent.setClass(
                        activity,
                        HomeServiceWebViewActivity::class.java
                    )
                    startActivity(intent)
                }
                "直播" -> if (!AccessGuard.isClickTooSoon()) {
                    // Live columns pass a Column built from the NewColumn fields rather than the
                    // NewColumn itself. channelType is stored as columnType.
                    var mColumn = Column()
                         mColumn.columnId = columns[position].columnID
                        mColumn.columnName = columns[position].columnName
                        mColumn.columnStyle = columns[position].columnStyle
                        mColumn.setColumnImgUrl(columns[position].imgUrl)
                        mColumn.columnType = columns[position].channelType
                    intent.setClass(getActivity(), ServiceComonActivityK::class.java)
                    bundle.putSerializable("column",mColumn)
                    bundle.putString("style", itemMaps[position]["style"])
                    bundle.putString("thisAttID", "" + columns.get(position).columnID)
                    bundle.putString("columnName", columns[position].columnName)

                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "积分商城" -> if (!AccessGuard.isClickTooSoon()){
                    (getActivity() as HomeActivity).getMalllUrlInfo()
                }
                "读报" -> if (!AccessGuard.isClickTooSoon()) {
                    // The extras leftOrTab, isHomeLeft and isBackVisible are read by
                    // EpapaerActivity.
                    intent.setClass(getActivity(), EpapaerActivity::class.java)
                    bundle.putString("leftOrTab", "1")
                    bundle.putBoolean("isHomeLeft", true)
                    bundle.putBoolean("isBackVisible", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "关联订阅" ->{
                    if (!AccessGuard.isClickTooSoon()) {

                        // colSubType picks the subscription screen, and values other than 1 to 4
                        // open nothing. Every case targets colSubRelID rather than columnID.
                        when (columns[position].colSubType) {
                            1 -> {
                                intent.setClass(
                                    activity,
                                    SubListActivityK::class.java
                                )
                                val column = ColumnBeanConverter.toColumn(columns[position])
                                // The converted column keeps its other fields, but its columnId is
                                // replaced by colSubRelID, so the list opens on the related
                                // subscription.
                                column.columnId = columns[position].colSubRelID
                                bundle.putSerializable("column", column)
                                intent.putExtras(bundle)
                                activity.startActivity(intent)

                            }
                            2 -> {

                                intent.setClass(
                                    activity,
                                    SubHomeMoreActivityK::class.java
                                )
                                // Cases 2 to 4 pass the relation ID as the string extra "cid",
                                // together with click_from "service_h5".
                                intent.putExtra("click_from", "service_h5")
                                intent.putExtra("cid", columns[position].colSubRelID.toString())
                                activity.startActivity(intent)

                            }
                            3 -> {
                                intent.setClass(
                                    activity,
                                    SubMoreActivity::class.java
                                )
                                intent.putExtra("click_from", "service_h5")
                                intent.putExtra("cid", columns[position].colSubRelID.toString())
                                activity.startActivity(intent)
                            }
                            4 -> {
                                // The Subscribe_style integer resource selects the detail screen:
                                // 0 opens SubDetailActivityK, and any other value opens
                                // NewSubDetailActivityK.
                                val style: Int = context.resources.getInteger(R.integer.Subscribe_style)
                                if(style==0) {
                                    LogUtil.debug("zzz", "SubDetailActivityK得到订阅的样式值：" + style)
                                    intent.setClass(
                                        activity,
                                        SubDetailActivityK::class.java
                                    )
                                }else{
                                    LogUtil.debug("zzz", "NewSubDetailActivityK得到订阅的样式值：" + style)
                                    intent.setClass(
                                        activity,
                                        NewSubDetailActivityK::class.java
                                    )
                                }
                                intent.putExtra("click_from", "service_h5")
                                intent.putExtra("cid", columns[position].colSubRelID.toString())
                                activity.startActivity(intent)
                            }
                        }

                    }
                }

            }
        }

    }

    /**
     * Shared by the "新闻" and "生活" styles. It fills the given bundle with the column ID as text,
     * the name and the NewColumn itself, then picks the screen. Example: hasSubColumn 2 opens
     * HomeServiceViewPagerNewsListActivity, while 0 opens HomeServiceNewsListActivity.
     */
    private fun openColumnList(
        position: Int,
        bundle: Bundle,
        intent: Intent
    ) {
        bundle.putString("thisAttID", "" + columns[position].columnID)
        bundle.putString("columnName", "" + columns[position].columnName)
        bundle.putSerializable("column", columns[position])
        intent.putExtras(bundle)
        //根据栏目是否存在子栏目跳转相应样式
        if (columns[position].hasSubColumn > 0) {
            intent.setClass(
                activity.baseContext,
                HomeServiceViewPagerNewsListActivity::class.java
            )
        } else {
             intent.setClass(
                 activity.baseContext,
                 HomeServiceNewsListActivity::class.java
             )
        }
        activity.startActivity(intent)
    }

    /**
     * Loading is started from initListeners, so this hook and the two after it have empty bodies.
     */
    override fun initData() {
    }


    override fun onLazyLoad() {
    }

    override fun onReloadData() {
    }
}
