/*
 * Shows a grid of service columns under one parent column id and opens the matching screen when a
 * cell is tapped. loadArguments reads the id and loadData hands it to a new HomeServicePresenter.
 * The view callbacks implemented here either fill the grid (showColumns) or switch to the error
 * layout (showNetError, showError). showColumns takes the grid's column count from the parent
 * column's keyword JSON, keeps the visible columns in the shared columns list, and installs a new
 * MyRecylerViewAdapter over that list. The column count also decides which cell layout and
 * placeholder image the adapter uses, and tapping the error layout starts the load again.
 */
package com.galvovex.huashang.home.ui.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.activity.BaoLiaoActivity;
import com.galvovex.huashang.base.BaseFragment;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.ColumnBeanConverter;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.common.AppPaths;
import com.galvovex.huashang.digital.utils.AccessGuard;
import com.galvovex.huashang.digital.epaper.ui.EpapaerActivity;
import com.galvovex.huashang.home.view.HomeServiceView;
import com.galvovex.huashang.home.presenter.HomeServicePresenter;
import com.galvovex.huashang.home.ui.HomeActivity;
import com.galvovex.huashang.home.ui.newsFragments.NewsColumnListActivity;
import com.galvovex.huashang.home.ui.political.HomePoliticalActivity;
import com.galvovex.huashang.subscribe.ui.NewSubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubHomeMoreActivityK;
import com.galvovex.huashang.subscribe.ui.SubListActivityK;
import com.galvovex.huashang.subscribe.ui.SubMoreActivity;
import com.galvovex.huashang.util.BitmapUtil;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;
import com.galvovex.huashang.welcome.beans.ColumnsResponse;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class HomeServiceFragment  extends BaseFragment implements HomeServiceView {
    @Bind(R.id.ww_home_service)
    RecyclerView wwHomeService;
    private MyRecylerViewAdapter adapter;
    private HomeServicePresenter presenter;

    @Bind(R.id.content_init_progressbar)
    AVLoadingIndicatorView contentInitProgressbar;
    @Bind(R.id.layout_error)
    LinearLayout layoutError;
    @Bind(R.id.error_iv)
    ImageView errorIv;
    /**
     * Holds the filtered columns. The adapter reads this same list object and so does the click
     * listener, so an adapter position indexes the entry that was tapped.
     */
    private ArrayList<NewColumn> columns = new ArrayList<NewColumn>();
    
    /**
     * Parent column id sent to the presenter; it is 0 when the argument is absent.
     */
    private int attId=0;
    private String parentColumnName;

    /**
     * The application object seen as ThemeData. themeGray 1 turns on gray styling for the progress
     * bar, error icon and cell images, and themeGray 0 colours the progress bar with themeColor.
     */
    private ThemeData theme =(ThemeData) ReaderApplication.applicationContext;

    @Override
    protected void loadArguments(Bundle bundle) {
        // getInt returns 0 when the value under thisAttID is not an int, so callers must put it
        // with putInt.
        this.attId = bundle.containsKey("thisAttID") ? bundle.getInt("thisAttID") : 0;
        this.parentColumnName = bundle.containsKey("theParentColumnName") ? bundle.getString("theParentColumnName") : "";
        // getString can still return null when the key is present but maps to null, which is why
        // this check comes before trim.
        if (parentColumnName!=null){
            parentColumnName=parentColumnName.trim();
        }
        
    }

    @OnClick({R.id.layout_error})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_error:
                // A tap that AccessGuard reports as too soon after the previous one is dropped.
                if (AccessGuard.isClickTooSoon())
                    return;
                // This step shows the progress bar and the list and hides the error layout before
                // reload starts a fresh request.
                setErrorState(false);
                reload();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_service_fragment;
    }

    /**
     * 显示错误状态
     * @param isError
     */
    public void setErrorState(boolean isError) {
        if (isError) {
            hideLoading();
            layoutError.setVisibility(View.VISIBLE);
            if (theme.themeGray == 1) {
                ColorMatrix cm = new ColorMatrix();
                // Saturation 0 turns the error icon grayscale when the theme is gray.
                cm.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                errorIv.setColorFilter(filter);
            }
            wwHomeService.setVisibility(View.GONE);
        } else {
            showLoading();
            layoutError.setVisibility(View.GONE);
            wwHomeService.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onHidden() {

    }

    /**
     * 显示进度条
     */
    @Override
    public void showLoading() {
        // Nothing is done while the progress bar field is still unbound and null.
        if (contentInitProgressbar != null) {
            if (theme.themeGray == 1) {
                contentInitProgressbar.setIndicatorColor(getResources().getColor(R.color.one_key_grey));
            } else if(theme.themeGray == 0){
                // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
                // string. A themeGray value other than 0 or 1 keeps the current indicator colour.
                contentInitProgressbar.setIndicatorColor(Color.parseColor(theme.themeColor));
            }
            contentInitProgressbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideLoading() {
        contentInitProgressbar.setVisibility(View.GONE);
    }

    /**
     * 网络错误
     */
    @Override
    public void showNetError() {
        setErrorState(true);
        ToastUtil.show(context.getApplicationContext(), getResources().getString(R.string.network_error));
    }

    @Override
    public void showError(String err) {
        setErrorState(true);
    }

    @Override
    protected void loadData() {
        // Every load, reload included, builds a new presenter; onDestroy detaches whichever
        // presenter is current.
        presenter = new HomeServicePresenter(this);
        presenter.loadColumns(attId);
    }

    @Override
    protected void reload() {
        loadData();
    }
    /**
     * Column count taken from the last readable showCols value. It keeps its earlier value (0 at
     * first) when showCols can't be read, so the 4-column fallback gets the cell layout and
     * placeholder used for grids that are not two columns wide.
     */
    private int gridColumnCount=0;

    /**
     * 加载数据
     * @param columnsResponse
     */
    @Override
    public void showColumns(ColumnsResponse columnsResponse){
        // 表格布局 列数，如果有就按照后台设置
        if (columnsResponse.column != null) {
            // For example, the keyword {"showCols":3} gives 3 columns plus GridItemDecoration.
            // {"showCols":2} gives 2 columns with no decoration, and it makes the adapter use the
            // two-column cell layout.
            String keyword = columnsResponse.column.keyword;
            if (!StringUtil.isEmpty(keyword)) {
                try {
                    JSONObject jsonObject = new JSONObject(keyword);
                    int gridLayoutColumnCount = jsonObject.getInt("showCols");
                    gridColumnCount=gridLayoutColumnCount;
                    // GridItemDecoration is added only when there are more than two
                    // columns.
                    if (gridLayoutColumnCount > 2) {
                        wwHomeService.addItemDecoration(new com.galvovex.huashang.widget.GridItemDecoration(context));
                    }
                    wwHomeService.setLayoutManager(new GridLayoutManager(context, gridLayoutColumnCount));
                } catch (Exception e) {
                    // Keyword text that is not JSON, or JSON without an int showCols, ends up here
                    // and falls back to 4 columns with the decoration.
                    wwHomeService.addItemDecoration(new com.galvovex.huashang.widget.GridItemDecoration(context));
                    wwHomeService.setLayoutManager(new GridLayoutManager(context, 4));
                }
            } else {
                // An empty keyword, or no parent column at all, also gives 4 columns.
                wwHomeService.addItemDecoration(new com.galvovex.huashang.widget.GridItemDecoration(context));
                wwHomeService.setLayoutManager(new GridLayoutManager(context, 4));
            }
        } else {
            wwHomeService.addItemDecoration(new com.galvovex.huashang.widget.GridItemDecoration(context));
            wwHomeService.setLayoutManager(new GridLayoutManager(context, 4));
        }
        // A null or empty columns list leaves the current adapter and its items as they are.
        if (columnsResponse.columns!=null&&columnsResponse.columns.size()>0){
            ArrayList<NewColumn> list = new ArrayList<>();
            columns.clear();
            for ( int i=0;i<columnsResponse.columns.size();i++){
                NewColumn column=columnsResponse.columns.get(i);

                // Only columns whose isHide is 0 are shown.
                if (column.isHide==0) {
                    list.add(column);
                }
            }
            columns.addAll(list);
            // The adapter stores a reference to the columns field, not a copy of it.
            adapter=new MyRecylerViewAdapter(columns);
            wwHomeService.setAdapter(adapter);
            wwHomeService.setItemAnimator(new DefaultItemAnimator());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    NewColumn column = columns.get(position);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The order of these checks matters. 外链 and 生活 are matched first. Next, any
                    // column with hasSubColumn > 0 opens the pager list whatever its style, so 新闻
                    // and every later style apply only to columns without sub-columns.
                    if ("外链".equals(column.columnStyle)) {
                        // 外链 opens the in-app web view with the column's linkUrl and name.
                        bundle.putString("url",column.linkUrl);
                        bundle.putString("columnName",column.columnName);
                        
                        intent.putExtras(bundle);

                        intent.setClass(activity, HomeServiceWebViewActivity.class);
                        activity.startActivity(intent);
                    
                    } else if ("生活".equals(column.columnStyle)) {
                        //走二级列表
                        bundle.putSerializable("column", ColumnBeanConverter.toColumn(column));
                        intent.putExtras(bundle);
                        intent.setClass(activity, NewsColumnListActivity.class);
                        activity.startActivity(intent);
                    }else if (column.hasSubColumn>0) {
                        //走二级列表有第三级
                        bundle.putString("thisAttID", "" + column.columnID);
                        // The id goes in as a String here, together with the NewColumn itself.
                        bundle.putString("columnName", "" + column.columnName);
                        bundle.putSerializable("column", column);
                        
                        intent.putExtras(bundle);
                        intent.setClass(activity.getBaseContext(), HomeServiceViewPagerNewsListActivity.class);
                        activity.startActivity(intent);
                        
                        
                    } else if ("新闻".equals(column.columnStyle)) {
                        //走二级列表
                        bundle.putString("thisAttID", "" + column.columnID);
                        bundle.putString("columnName", "" + column.columnName);
                        bundle.putSerializable("column", column);
                        
                        intent.putExtras(bundle);
                        intent.setClass(activity.getBaseContext(), HomeServiceNewsListActivity.class);
                        activity.startActivity(intent);
                    }else if ("报料".equals(column.columnStyle)) {
                        // From 报料 onward, each branch drops a tap that AccessGuard reports as too
                        // soon. The branches above it do not check.
                        if(AccessGuard.isClickTooSoon())
                            return;
                        intent.setClass(context,BaoLiaoActivity.class);
                        intent.putExtra("isHomeLeft",true);
                        startActivity(intent);
                    }else if ("积分商城".equals(column.columnStyle)) {
                        // The next line casts the host to HomeActivity, so this branch needs the
                        // fragment to sit inside a HomeActivity; any other host throws
                        // ClassCastException.
                        if(AccessGuard.isClickTooSoon())
                            return;
                        ((HomeActivity) getActivity()).getMalllUrlInfo();
                    }else if ("读报".equals(column.columnStyle)) {
                        if(AccessGuard.isClickTooSoon())
                            return;
                        intent.setClass(context,EpapaerActivity.class);
                        // The e-paper screen gets leftOrTab "1" and both isHomeLeft and
                        // isBackVisible set to true.
                        bundle.putString("leftOrTab","1");
                        bundle.putBoolean("isHomeLeft",true);
                        bundle.putBoolean("isBackVisible",true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }   
                    else if ("直播".equals(column.columnStyle)) {
                        if(AccessGuard.isClickTooSoon())
                            return;

                        // 直播 copies the full set of column fields into a Column. The 服务 group
                        // below copies only the id, name, style, image URL and channel type.
                        Column targetColumn=new Column();
                        targetColumn.setColumnStyle(column.columnStyle);
                        targetColumn.setColumnType(column.channelType);
                        targetColumn.setColumnId(column.columnID);
                        targetColumn.setColumnName(column.columnName);
                        targetColumn.setDescription(column.description);
                        targetColumn.setLinkUrl(column.linkUrl);
                                                targetColumn.setColumnImgUrl(column.imgUrl);
                        targetColumn.setTopCount(column.topCount);
                        targetColumn.hasSubColumn = column.hasSubColumn;
                        targetColumn.setKeyword(column.keyword);
                        targetColumn.setFullNodeName(column.fullColumn);
                        intent.setClass(context, ServiceComonActivityK.class);
                        bundle.putSerializable("column", targetColumn);
                        bundle.putString("style", column.columnStyle);
                        bundle.putString("thisAttID", "" + column.columnID);
                        bundle.putString("columnName",column.columnName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if ("政情".equals(column.columnStyle)) {
                        if(AccessGuard.isClickTooSoon())
                            return;
                        intent.setClass(context, HomePoliticalActivity.class);
                        // 政情 sends thisAttID as an int and the name as theParentColumnName, the
                        // keys and types that this fragment's loadArguments reads.
                        bundle.putInt("thisAttID",column.columnID);
                        bundle.putString("theParentColumnName",column.columnName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if ("服务".equals(column.columnStyle) || "服务分类".equals(column.columnStyle)
                            || "问答+".equals(column.columnStyle) || "话题+".equals(column.columnStyle)) {
                        if(AccessGuard.isClickTooSoon())
                            return;
                        Column targetColumn=new Column();
                        targetColumn.setColumnId(column.columnID);
                        targetColumn.setColumnName(column.columnName);
                        targetColumn.setColumnStyle(column.columnStyle);
                        targetColumn.setColumnImgUrl(column.imgUrl);
                        targetColumn.setColumnType(column.channelType);
                        intent.setClass(context, ServiceComonActivityK.class);
                        bundle.putSerializable("column", targetColumn);
                        bundle.putString("style", column.columnStyle);
                        bundle.putString("thisAttID", "" + column.columnID);
                        bundle.putString("columnName",column.columnName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else if("关联订阅".equals(column.columnStyle)){
                        if(AccessGuard.isClickTooSoon())
                            return;
                        // colSubType 1 opens SubListActivityK with a Column whose columnId is
                        // replaced by colSubRelID. Types 2 and 3 open the two "more" screens, and
                        // type 4 opens a detail screen; types 2 to 4 pass colSubRelID as the cid
                        // string.
                        if (column.colSubType==1){
                            intent.setClass(getActivity(), SubListActivityK.class);
                            Column targetColumn = ColumnBeanConverter.toColumn(column);
                            targetColumn.columnId=column.colSubRelID;
                            bundle.putSerializable("column", targetColumn);
                            intent.putExtras(bundle);
                        }
                        if (column.colSubType==2){
                            intent.setClass(getActivity(), SubHomeMoreActivityK.class);
                            intent.putExtra("click_from","service_h5");
                            intent.putExtra("cid",""+column.colSubRelID);
                        }
                        if (column.colSubType==3){
                            intent.setClass(getActivity(), SubMoreActivity.class);
                            intent.putExtra("click_from","service_h5");
                            intent.putExtra("cid",""+column.colSubRelID);
                        }
                        if (column.colSubType==4){
                            // A Subscribe_style of 0 picks SubDetailActivityK, and any other value
                            // picks NewSubDetailActivityK.
                            if (context.getResources().getInteger(R.integer.Subscribe_style)==0){
                                intent.setClass(getActivity(), SubDetailActivityK.class);
                            } else {
                                intent.setClass(getActivity(), NewSubDetailActivityK.class);
                            }
                            intent.putExtra("click_from","service_h5");
                            intent.putExtra("cid",""+column.colSubRelID);
                        }
                        // Other types set no screen, so nothing is started.
                        if (intent.getComponent() != null)
                            getActivity().startActivity(intent);
                    }
                    
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches this view from the presenter that loadData created.
        presenter.detachView();
    }

    /**
     * position is the adapter position of the tapped cell, which is also its index in columns.
     */
    public  interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Turns the columns list into grid cells and passes cell taps to a single listener that
     * showColumns registers.
     */
    public class MyRecylerViewAdapter extends RecyclerView.Adapter<MyRecylerViewAdapter.MyViewHolder>{
        private ArrayList<NewColumn> columns;

        public MyRecylerViewAdapter(ArrayList<NewColumn> columns) {
            this.columns = columns;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // gridColumnCount is read when each holder is created, so it has to be set before
            // setAdapter, as showColumns does. Two columns use the home_service_grid_item_tow
            // layout, and every other count uses home_service_grid_item.
            if (gridColumnCount==2){
                view = LayoutInflater.from(context).inflate(R.layout.home_service_grid_item_tow, parent, false);
                LogUtil.log(TAG,TAG+"-onCreateViewHolder-0");

            }else {
                view = LayoutInflater.from(context).inflate(R.layout.home_service_grid_item, parent, false);
                LogUtil.log(TAG,TAG+"-onCreateViewHolder-1");
            }

            
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        private Drawable placeholderDrawable;
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position){
            
            NewColumn column = columns.get(position);
            if (column!=null){
                String url = column.imgUrl;
                // Every bind serialises the whole column to JSON with Gson for the log.
                LogUtil.log(TAG,TAG+"-columns-"+new com.google.gson.Gson().toJson(column));

                if (gridColumnCount==2){
                    // A placeholder file under AppPaths.placeholderDir is decoded only when the theme
                    // names a placeholder and the file exists; otherwise a bundled drawable is
                    // used. Two-column grids use bitmap_md169.png, others bitmap_md11.png.
                    if (theme!=null&&!StringUtil.isEmpty(theme.placeholderImg)&&new File(AppPaths.placeholderDir+"/bitmap_md169.png").exists()){
                        placeholderDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir+"/bitmap_md169.png"));
                    } else {
                        placeholderDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
                    }
                }else {
                    if (theme!=null&&!StringUtil.isEmpty(theme.placeholderImg)&&new File(AppPaths.placeholderDir+"/bitmap_md11.png").exists()){
                        placeholderDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir+"/bitmap_md11.png"));
                    } else {
                        placeholderDrawable = context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
                    }
                }
                if (!StringUtil.isEmpty(url)) {
                    // In the gray theme, Glide adds a GrayscaleTransformation. Both paths crop to
                    // the centre, cross-fade, and show the placeholder until the image loads.
                    if (theme.themeGray == 1){
                        Glide.with(context).load(url).crossFade()
                                .centerCrop().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                .placeholder(placeholderDrawable)
                                .into(holder.homeServiceGriditemImage);
                    } else {
                        Glide.with(context).load(url).crossFade()
                                .centerCrop().placeholder(placeholderDrawable)
                                .into(holder.homeServiceGriditemImage);
                    }
                } else {
                    // With no URL the placeholder is set directly, which also replaces any image a
                    // recycled holder still shows.
                    holder.homeServiceGriditemImage.setImageDrawable(placeholderDrawable);
                }
                holder.homeServiceGriditemTitle.setText(column.columnName);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as 0 items.
            return columns == null ? 0 : columns.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
            @Bind(R.id.home_service_griditem_image)
            ImageView homeServiceGriditemImage;
            @Bind(R.id.home_service_griditem_title)
            TextView homeServiceGriditemTitle;
            public MyViewHolder(View view) {
                super(view);
                // Fills the image and title fields through the matching ViewBinder; the holder
                // then listens for taps on the whole cell.
                ButterKnife.bind(this,view);
                view.setOnClickListener(this);
            }

            /**
             * 点击监听
             * @param v
             */
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition gives the cell's current position in the adapter, not the
                    // position it had when it was bound.
                    listener.onItemClick(v, getAdapterPosition());
                }
            }
        }

        /**
         * This stays null until setOnItemClickListener is called, and cell taps are ignored until
         * then.
         */
        private  OnItemClickListener listener = null;
        
        public void setOnItemClickListener(OnItemClickListener listener){
            this.listener = listener;
        }

    }


}
