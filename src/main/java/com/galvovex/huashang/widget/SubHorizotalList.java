/*
 * Builds one recommended-subscription strip: a title row above a horizontal row of column cards,
 * each with a logo, a name, a description and a subscribe toggle. The long constructor stores its
 * arguments and then calls initItemViews before initTitle, which needs the title view that
 * initItemViews finds. Tapping a card opens a column detail screen with a shared-element
 * transition on its logo, and tapping the title opens a list screen for columnId. Tapping the
 * toggle checks login and phone binding first; then subscribe sends the request through
 * SubscribePresenter and, on success, flips the card's flag, restyles the toggle and posts
 * EventBus events.
 */
package com.galvovex.huashang.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.common.AppEvents;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.digital.utils.AccessGuard;
import com.galvovex.huashang.memberCenter.beans.Account;
import com.galvovex.huashang.memberCenter.ui.NewLoginActivity;
import com.galvovex.huashang.memberCenter.ui.NewRegisterActivity2;
import com.galvovex.huashang.subscribe.bean.FolSubscribeBean;
import com.galvovex.huashang.subscribe.view.LoadingView;
import com.galvovex.huashang.subscribe.presenter.SubscribePresenter;
import com.galvovex.huashang.subscribe.ui.NewSubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubMoreActivity;
import com.galvovex.huashang.util.DensityUtil2;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;
import com.galvovex.huashang.view.CircleImageView;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SubHorizotalList extends LinearLayout implements LoadingView {

    /**
     * These views are found in the inflated news_list_sub_item layout by initItemViews, and they
     * stay null if that method never runs.
     */
    private LinearLayout homeLayout;
    private RelativeLayout titleLayout;   //标题布局
    private TextView titleView;           //标题信息
    private LinearLayout contextLayout;   //内容横向布局

    /**
     * Disk cache that holds the logged-in account JSON under the key "login", which getAccountInfo
     * reads.
     */
    private CacheManager cache = CacheManager.get(ReaderApplication.applicationContext);
    /**
     * The constructor replaces this with the caller's list object itself, so subscribe results
     * change the flag on the caller's own beans.
     */
    private List<RecSubColumn.RecSubsBean> recSubs = new ArrayList<>();
    private Activity activity;
    private Context context;
    private String columnTitle = "";
    private String columnId = "";
    private SubscribePresenter presenter = null;
    /**
     * Request type sent by subscribe: "0" when the column is already subscribed, "1" otherwise.
     */
    private String subscribeType = "0";
    /**
     * The application object also holds the theme, and its themeGray and themeColor fields pick
     * the accent color.
     */
    private ThemeData theme = (ThemeData) ReaderApplication.applicationContext;
    /**
     * A value of 1 keeps the strip's bottom padding as inflated, and any other value adds 4 dp
     * below it.
     */
    private int mode = 1;
    private int style;//为2时隐藏分隔线
    private String label;//标签
    /**
     * Set once in initItemViews and reused for the label badge, the toggles, the ripples and
     * handleSuccess.
     */
    private int themeColor;//主题色
    /**
     * Order matters: the fields must be set before initItemViews reads label, style, mode and
     * recSubs, and initTitle must run after it because titleView is only assigned there.
     */
    public SubHorizotalList(Activity hostActivity,Context hostContext, String stripTitle, String stripColumnId, List<RecSubColumn.RecSubsBean> stripSubs, int stripMode,String label,int stripStyle) {
        super(hostContext);
        activity = hostActivity;
        context = hostContext;
        columnTitle = stripTitle;
        columnId = stripColumnId;
        recSubs = stripSubs;
        mode = stripMode;
        this.label = label;
        style = stripStyle;
        initItemViews();
        initTitle();
    }

    /**
     * The XML constructors only call super, so no layout is inflated and the fields keep their
     * initial values.
     */
    public SubHorizotalList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubHorizotalList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initItemViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and then attached with addView further down, so this widget
        // wraps the layout as its single child.
        View view = inflater.inflate(R.layout.news_list_sub_item, null);
        homeLayout = (LinearLayout) view.findViewById(R.id.news_sub_item_home_lay);
        titleLayout = (RelativeLayout) view.findViewById(R.id.news_sub_item_title_lay);
        contextLayout = (LinearLayout) view.findViewById(R.id.news_sub_context_lay);
        titleView = (TextView) view.findViewById(R.id.news_sub_item_title_tv);
         TextView sub_type = (TextView) view.findViewById(R.id.news_list_item_sub_type);
        View sub_view = view.findViewById(R.id.news_list_item_sub_view);
        View v_neworold = view.findViewById(R.id.v_neworold);
        View v_listSub = view.findViewById(R.id.v_listSub);

        // Style 2 hides both divider views, v_neworold and v_listSub.
        if(style == 2){
            v_neworold.setVisibility(GONE);
            v_listSub.setVisibility(GONE);
        }


        if(mode != 1){
            homeLayout.setPadding(0,0,0, DensityUtil2.dip2px(context,4));
        }

        // Gray mode (1) uses a fixed grey, 0 parses the theme's color string (Color.parseColor
        // throws IllegalArgumentException on a malformed one), and any other value falls back to
        // the default theme color resource.
        if (theme.themeGray == 1) {//灰度模式
            themeColor = getResources().getColor(R.color.one_key_grey);
        } else if (theme.themeGray == 0) {
            themeColor = Color.parseColor(theme.themeColor);
        } else {
            themeColor = getResources().getColor(R.color.theme_color);
        }

        // A non-empty label shows as a white badge on an accent background with 5 px rounded
        // corners and hides the accent bar. Otherwise only the bar shows, filled with the accent
        // color.
        if(label!= null && !label.equals("")){
            sub_type.setVisibility(VISIBLE);
            sub_view.setVisibility(GONE);
            sub_type.setText(label);
            sub_type.setTextColor(activity.getResources().getColor(R.color.white));
            GradientDrawable gd_background = new GradientDrawable();
            gd_background.setCornerRadius(5);
            gd_background.setColor(themeColor);
            sub_type.setBackgroundDrawable(gd_background);
        }else{
            sub_view.setVisibility(VISIBLE);
            sub_type.setVisibility(GONE);
            sub_view.setBackgroundColor(themeColor);
        }
        addView(view);

        contextLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A null or empty list leaves the content row empty, and only the title row shows.
        if (recSubs != null && recSubs.size() > 0) {
            for (int i = 0; i < recSubs.size(); i++) {
                // Copied to a final local so that each card's click handlers read their own bean.
                final int position = i;
                View childView = View.inflate(context, R.layout.news_list_sub_col_item, null);
                contextLayout.addView(childView);

                final CircleImageView iv = (CircleImageView) childView.findViewById(R.id.sub_col_item_iv);
                TextView tv = (TextView) childView.findViewById(R.id.sub_col_item_name_iv);
                TextView des_tv = (TextView) childView.findViewById(R.id.sub_col_item_des_iv);
                final LinearLayout itemLayout = (LinearLayout) childView.findViewById(R.id.sub_col_item_lay);

                // With exactly two cards, each card is half of the screen width minus 31 dp. On a
                // 1080 px screen where 31 dp is 93 px, that is (1080 - 93) * 0.5 = 493.5,
                // truncated to 493 px. Other counts keep the layout's own width.
                if(recSubs.size() == 2){
                    int  cellWidth = (int)((getResources().getDisplayMetrics().widthPixels - DensityUtil2.dip2px(context,31)) * 0.5f);
                    ViewGroup.LayoutParams para = itemLayout.getLayoutParams();
                    para.width = cellWidth;
                    itemLayout.setLayoutParams(para);
                }


                final LinearLayout itemHomeLayout = (LinearLayout) childView.findViewById(R.id.sub_col_item_home_lay);
                final TextView subTv = (TextView) childView.findViewById(R.id.sub_col_item_dy_iv);
                RippleView subRV = (RippleView) childView.findViewById(R.id.sub_col_item_dy_rv);

                tv.setText(StringUtil.isEmpty(recSubs.get(i).getColumnName())?"":recSubs.get(i).getColumnName());
                des_tv.setText(StringUtil.isEmpty(recSubs.get(i).getDescription())?"":recSubs.get(i).getDescription());


                // mutate() gives this toggle its own background state. Drawables loaded from one
                // resource share state, so without it a stroke change would show on every card.
                // handleSuccess later reuses this same instance.
                final GradientDrawable gd_background = (GradientDrawable) subTv.getBackground().mutate();
                // Subscribed cards show the subscribed text in grey with a light grey 1 px stroke.
                // The others show the subscribe text and the stroke in the accent color.
                if(recSubs.get(i).isIsSubscribed()){
                    subTv.setText(getResources().getString(R.string.sub_ydy));
                    subTv.setTextColor(getResources().getColor(R.color.text_color_999));

                    gd_background.setStroke(1, getResources().getColor(R.color.text_color_ddd));
                    subTv.setBackgroundDrawable(gd_background);
                }else{
                    subTv.setText(getResources().getString(R.string.sub_dy));
                    subTv.setTextColor(themeColor);

                    gd_background.setStroke(1, themeColor);
                    subTv.setBackgroundDrawable(gd_background);
                }

                subRV.setRippleColor(themeColor, 0);

                // The logo loads asynchronously, and the callback sets it on iv and removes its
                // color in gray mode.
                new AsyncImageLoader().loadDrawable(recSubs.get(i).getImgUrl(), new ThemedImageCallback(iv, theme.themeGray));

                //logo共享元素转场动画
                LogUtil.info("initData", recSubs.get(i).getColumnID()  + recSubs.get(i).getColumnName());
                // The transition name is the column ID, the same string paired with iv in the
                // card's click handler, so the detail screen can match the logo for the
                // shared-element animation.
                ViewCompat.setTransitionName(iv, "" + recSubs.get(i).getColumnID());

                // Resource flag read once per card: 0 opens SubDetailActivityK, and any other
                // value opens NewSubDetailActivityK.
                final int isNewSub = getResources().getInteger(R.integer.Subscribe_style);
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Taps that isClickTooSoon() reports as repeats are dropped, so one tap
                        // opens one detail screen.
                        if(!AccessGuard.isClickTooSoon()){
                            Intent intent = new Intent();
                            intent.putExtra("cid", recSubs.get(position).getColumnID() + "");
                            intent.putExtra("news_title", recSubs.get(position).getColumnName()+ "");
                            intent.putExtra("columnFullName", recSubs.get(position).getColumnName() + "");
                            String logoUrl = recSubs.get(position).getImgUrl();
                            // Both branches append a processing query that resizes to width 480.
                            // Only non-GIF images also get the webp format step.
                            // A missing address stays null.
                            if (recSubs.get(position).getImgUrl() != null && (recSubs.get(position).getImgUrl().toString().endsWith(".gif") || recSubs.get(position).getImgUrl().toString().endsWith(".GIF"))) {
                                logoUrl += "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";
                            } else if (logoUrl != null) {
                                logoUrl += "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp";
                            }
                            intent.putExtra("logourl", logoUrl);

                            if (isNewSub ==0){
                                intent.setClass(context, SubDetailActivityK.class);
                            }else {
                                intent.setClass(context, NewSubDetailActivityK.class);
                            }

                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create(iv, "" + recSubs.get(position).getColumnID()));
                            // startActivity with an options Bundle exists from API 16 on, and
                            // older versions start the screen without the transition.
                            if (Build.VERSION.SDK_INT >= 16) {
                                context.startActivity(intent, options.toBundle());
                            } else {
                                context.startActivity(intent);
                            }
                        }
                    }
                });

                subTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!AccessGuard.isClickTooSoon()) {
                            Intent intent = new Intent();
                            if (ReaderApplication.getInstace().isLogins) {
                                // A logged-in account with uType above 0 and no mobile number is
                                // sent to bind a phone first, but only while the resource
                                // isMustBingPhone is "1". Every other logged-in case goes on to
                                // subscribe.
                                if (getAccountInfo() != null && getAccountInfo().getuType() > 0 && StringUtil.isEmpty(getAccountInfo().getMobile()) && context.getResources().getString(R.string.isMustBingPhone).equals("1")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isBingPhone", true);
                                    bundle.putBoolean("isChangePhone", false);
                                    intent.putExtras(bundle);
                                    // The two flags open NewRegisterActivity2 in bind-phone mode
                                    // rather than change-phone mode.
                                    intent.setClass(context, NewRegisterActivity2.class);
                                    context.startActivity(intent);

                                    ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.please_bing_phone_msg));
                                } else {
                                    initPresenter();
                                    subscribe(recSubs.get(position), subTv);
                                }
                            } else {
                                // Without a login, the toggle opens the login screen and shows a
                                // prompt, and no request is sent.
                                intent.setClass(context, NewLoginActivity.class);
                                context.startActivity(intent);
                                ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.please_login));
                            }
                        }
                    }
                });

                // The last card gets 30 px of right padding so the row ends with a gap. setPadding
                // takes pixels, not dp.
                if (recSubs.size() == i + 1) {
                    itemHomeLayout.setPadding(0, 0, 30, 0);
                } else {
                    itemHomeLayout.setPadding(0, 0, 0, 0);
                }
            }
        }

    }

    private void initTitle() {
        // A null or empty title shows as blank text.
        titleView.setText(StringUtil.isEmpty(columnTitle)?"":columnTitle);
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!AccessGuard.isClickTooSoon()) {
                    Intent intent = new Intent();
                    intent.setClass(context, SubMoreActivity.class);
                    intent.putExtra("cid", columnId);
                    context.startActivity(intent);
                }
            }
        });
    }

    public Account getAccountInfo() {
        // Returns null when the JSON is missing or only whitespace, and parses a new Account on
        // every call.
        String json = cache.getAsString("login");
        Account account = null;
        if (json != null && !json.trim().equals("")) {
            account = Account.objectFromData(json);
        }
        return account;
    }


    public void subscribe(final RecSubColumn.RecSubsBean sub, final TextView tvDy) {
        presenter = new SubscribePresenter(this);
        // With no cached account, the uid stays an empty string.
        String uid = "";
        if (getAccountInfo() != null) {
            uid = getAccountInfo().getUid() + "";
        }
        // An already subscribed column sends type "0" (unsubscribe) and any other sends "1". The
        // PushManager client ID goes along with the request.
        subscribeType = sub.isIsSubscribed() ? "0" : "1";

        presenter.subscribeColumn(uid,
                sub.getColumnID() + "",
                subscribeType,
                PushManager.getInstance().getClientid(ReaderApplication.applicationContext),
                new RequestCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFail(Object args) {
                        // The cast picks the onFail(String) overload below, which only shows the
                        // failure toast and does not use its argument.
                        onFail((String) args);
                    }

                    @Override
                    public void onSuccess(Object args) {
                        handleSuccess((String) args);
                    }

                    public void handleSuccess(String data) {
                        // Empty data does nothing. Otherwise, each cid entry marked as successful
                        // sets the bean's flag from the response type ("0" means no longer
                        // subscribed), restyles tvDy to match, shows that entry's message, and
                        // posts a RefreshEvent and a SubscribeEvent carrying the cid and the type.
                        if (!StringUtil.isEmpty(data)) {
                            LogUtil.verbose("=========SubHorizotalList-==", data);
                            FolSubscribeBean bean = FolSubscribeBean.objectFromData(data);
                            if (bean != null && bean.getCids() != null) {
                                for (int i = 0; i < bean.getCids().size(); i++) {
                                    if (bean.getCids().get(i).isSuccess()) {
                                        sub.setIsSubscribed(!"0".equals(bean.getType()));
                                        if (bean.getType().equals("0")) {//取消订阅
                                            tvDy.setText(getResources().getString(R.string.sub_dy));
                                            tvDy.setTextColor(themeColor);
                                            // getBackground() returns the instance mutated in
                                            // initItemViews, so this changes only this toggle's
                                            // stroke.
                                            GradientDrawable gd_background = (GradientDrawable) tvDy.getBackground();
                                            gd_background.setStroke(1, themeColor);
                                            tvDy.setBackgroundDrawable(gd_background);
                                        } else {
                                            tvDy.setText(getResources().getString(R.string.sub_ydy));
                                            tvDy.setTextColor(getResources().getColor(R.color.text_color_999));
                                            GradientDrawable gd_background = (GradientDrawable) tvDy.getBackground();
                                            gd_background.setStroke(1, getResources().getColor(R.color.text_color_ddd));
                                            tvDy.setBackgroundDrawable(gd_background);
                                        }


                                        ToastUtil.show(context.getApplicationContext(), "" + bean.getCids().get(i).getMsg());
                                        EventBus.getDefault().post(new AppEvents.RefreshEvent(true));
                                        EventBus.getDefault().post(new AppEvents.SubscribeEvent(true, bean.getCids().get(i).getCid(), bean.getType()));
                                    }
                                }
                            }
                        }
                    }

                    public void onFail(String data) {
                        ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.sub_dy_fail));
                    }

                });
    }

    /**
     * subscribe also assigns a new presenter of its own when it runs.
     */
    public void initPresenter() {
        presenter = new SubscribePresenter(this);
    }

    /**
     * The LoadingView callbacks have empty bodies, so presenter loading and error signals change
     * nothing in this strip.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void showNetError() {

    }

    //图片加载完成后设置到头像上，灰度模式下去色
    private static class ThemedImageCallback implements AsyncImageLoader.ImageCallback {
        /**
         * Holds the card's view so the loaded logo can reach it. The class is static, so it keeps
         * no reference to the strip itself.
         */
        ImageView imageView;
        int themeGray;

        public ThemedImageCallback(CircleImageView imageView, int themeGray) {
            this.imageView = imageView;
            this.themeGray = themeGray;
        }

        /**
         * A null drawable leaves the view unchanged. In gray mode a zero-saturation ColorMatrix
         * filter is set before the image, which renders it in greyscale.
         */
        @Override
        public void onImageLoaded(Drawable drawable, String url) {
            if (drawable != null) {
                if (themeGray == 1) {
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0);
                    ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
                    imageView.setColorFilter(cf);
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

}
