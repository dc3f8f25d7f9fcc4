package com.galvovex.huashang.subscribe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.common.ArticleLauncher;
import com.galvovex.huashang.common.MapUtil;
import com.galvovex.huashang.common.ReadRecorder;
import com.galvovex.huashang.common.reminder.ReminderBean;
import com.galvovex.huashang.common.reminder.ReminderHelper;
import com.galvovex.huashang.common.reminder.ReminderManager;
import com.galvovex.huashang.digital.utils.AccessGuard;
import com.galvovex.huashang.memberCenter.ui.NewLoginActivity;
import com.galvovex.huashang.memberCenter.ui.NewRegisterActivity2;
import com.galvovex.huashang.subscribe.ui.NewSubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubDetailActivityK;
import com.galvovex.huashang.util.DateUtil;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;
import com.galvovex.huashang.widget.NewHeaderView;
import com.galvovex.huashang.widget.TypefaceTextView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SubAdapter extends BaseAdapter implements RecommendAdapter.SubscribeListener {

	public ArrayList<NewColumn> columns;
	private Context context;
	private Activity activity;
	private ArrayList<HashMap<String, String>> items;
	private final int presetValue;

	public int displayStyle = 0;
	private String columnFullName;// 栏目全路径
	public int offset = 0;

	private String liveStartTimeText;
	private String liveEndTimeText;
	private String activeKey;
	private String activeEndKey;
	private String videoKey;
	private String askKey;
	private String askStartKey;
	private String askEndKey;
	private boolean showReadCount;// 是否显示文章阅读数
	private boolean isShowLiveReadCount;// 是否显示直播、活动、投票、问答(标题下方)阅读数
	private boolean isShowPublishTime;// 是否显示发布时间
	private Column column;
	private boolean hideReadCount;
	private ThemeData theme;
	private ViewHolderQuick quickHolder;

	private int clickPosition;
	private HashMap<String, String> currentItem;

	private String selectedIds;
	private boolean hasSelection;
	private ArrayList<HashMap<String, String>> recommendList;
	private RecommendAdapter recommendAdapter;
	private ViewHolderRec holder;

	static class ViewHolderSingleSub {

        @Bind(R.id.item_single_sub_title_tv)
        TypefaceTextView singleSubTv;
        @Bind(R.id.item_single_sub_title_civ)
        ImageView itemSingleSubTitleCiv;
		@Bind(R.id.rl_news_item_single_subscribe_more)
		RelativeLayout singleSubMore;

        ViewHolderSingleSub(View view) {
            ButterKnife.bind(this, view);
        }
    }

	static class ViewHolderSpecial {
		@Bind(R.id.news_special_item_title_tv)
		TextView tvSpecialTitle;
		@Bind(R.id.news_special_item_more_tv)
		TextView tvSpecialMore;
		@Bind(R.id.news_special_item_num_tv)
		TextView tvSpecialNum;


		ViewHolderSpecial(View view) {
			ButterKnife.bind(this, view);
		}
	}

	static class ViewHolderMoreSpecial {

		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		ViewHolderMoreSpecial(View view) {
			ButterKnife.bind(this, view);
		}
	}
	static class ViewHolderSingleSpecial {

		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		ViewHolderSingleSpecial(View view) {
			ButterKnife.bind(this, view);
		}
	}
	static class ViewHolderRecSub {

		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		ViewHolderRecSub(View view) {
			ButterKnife.bind(this, view);
		}
	}
	private static class HeaderHolder {
		NewHeaderView headerView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// getItemViewType must return a value from 0 to 23, or the list's view recycling fails.
		return 24;
	}


	/**
	 * Does nothing until the quick holder and its marquee exist.
	 */
	public void startMarquee() {
		if (quickHolder != null && quickHolder.quickMarquee != null) {
			quickHolder.quickMarquee.startScroll();
		}
	}
	public void stopMarquee() {
		if (quickHolder != null && quickHolder.quickMarquee != null) {
			quickHolder.quickMarquee.stopScroll();
		}
	}

	// 从资源配置、主题和栏目设置中读取阅读数与发布时间的显示开关
	private void initDisplayFlags() {
		String isShowReadCount = context.getString(R.string.isShowReadCount);// 文章阅读数
		String isShowLiveReadCount = context.getString(R.string.isShowLiveReadCount);// 直播、活动、投票、问答(标题下方)阅读数
		if (theme != null && theme.isHideAllReadCount) {// 主题设置隐藏阅读数
			showReadCount = false;
			this.isShowLiveReadCount = false;
		} else if (theme != null && !theme.isHideAllReadCount) {// 不隐藏阅读数
			if (column != null && column.showColRead != null && column.showColRead.equals(String.valueOf(1))) {
				showReadCount = false;
				this.isShowLiveReadCount = false;
			} else {
				if (!StringUtil.isEmpty(isShowReadCount) && isShowReadCount.equals("0")) {
					showReadCount = false;
				} else {
					showReadCount = true;
				}
				if (!StringUtil.isEmpty(isShowLiveReadCount) && isShowLiveReadCount.equals("0")) {
					this.isShowLiveReadCount = false;
				} else {
					this.isShowLiveReadCount = true;
				}
			}
		} else {// 其它default
			if (!StringUtil.isEmpty(isShowReadCount) && isShowReadCount.equals("0")) {
				showReadCount = false;
			} else {
				showReadCount = !hideReadCount;
			}
			if (!StringUtil.isEmpty(isShowLiveReadCount) && isShowLiveReadCount.equals("0")) {
				this.isShowLiveReadCount = false;
			} else {
				this.isShowLiveReadCount = !hideReadCount;
			}
		}

		// Publish time follows the same order, with showColPubTime, but does not use
		// hideReadCount.
		String isShowPublishTime = context.getString(R.string.isShowPublishTime);// 发布时间
		if (theme != null && theme.isHideAllPublishDate) {// 主题设置隐藏发布时间
			this.isShowPublishTime = false;
		} else if (theme != null && !theme.isHideAllPublishDate) {
			if (column != null && column.showColPubTime != null && column.showColPubTime.equals(String.valueOf(1))) {
				this.isShowPublishTime = false;
			} else {
				if (!StringUtil.isEmpty(isShowPublishTime) && isShowPublishTime.equals("0")) {
					this.isShowPublishTime = false;
				} else {
					this.isShowPublishTime = true;
				}
			}
		} else {
			if (!StringUtil.isEmpty(isShowPublishTime) && isShowPublishTime.equals("0")) {
				this.isShowPublishTime = false;
			} else {
				this.isShowPublishTime = true;
			}
		}
	}

	// 新闻点击
	private void openArticle(TextView tvTitle, HashMap<String, String> item) {
		// Greys the title to show the item as read.
		if (tvTitle != null) {
			tvTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
		}

		String articleStyle = MapUtil.getString(item, "articleType");
		String attribute = item.get(askStartKey);
		if (null != articleStyle) {
			String columName = "";
			// columnFullName wins. The column's full node name is used only when columnFullName is
			// empty.
			if (!StringUtil.isEmpty(columnFullName)) {
				columName = columnFullName;
			} else {
				if (!StringUtil.isEmpty(column.getFullNodeName())) {
					columName = column.getFullNodeName();
				}
			}
			String logoUrl = item.get("suburl");
			item.put("columnFullColumn", columName);
			// GIF logos are resized without format,webp, so they keep their own format. Other
			// images are also converted to WebP.
			if (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF"))) {
				logoUrl += "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";
			} else {
				logoUrl += "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp";
			}

			item.put("logourl", logoUrl);

			// The vote branch must stay ahead of the plain "4" branch. A type "4" item goes to
			// vote detail only when its askStartKey value is non-empty and not the text "null".
			// Any other "4" goes to typed detail.
			if (articleStyle.equalsIgnoreCase("4")&&attribute!=null&&!"null".equalsIgnoreCase(attribute)&&attribute.length()>0) {
				ArticleLauncher.startVoteDetail(context, item);
			} else if (articleStyle.equalsIgnoreCase("0") || articleStyle.equalsIgnoreCase("2")) {
				ArticleLauncher.startNewsDetail(context, item, displayStyle);
			} else if (articleStyle.equalsIgnoreCase("1")) {
				ArticleLauncher.startSpecialDetail(context, item, displayStyle);
			} else if (articleStyle.equalsIgnoreCase("3")) {
				ArticleLauncher.startImageDetail(context, item, hideReadCount);
			} else if (articleStyle.equalsIgnoreCase("4")) {
				ArticleLauncher.startTypedDetail(context, item, articleStyle);
			}else if (articleStyle.equalsIgnoreCase("6")) {
				ArticleLauncher.startLinkDetail(context, item);
			}else if (articleStyle.equals("7")) {
				ArticleLauncher.startNewsDetail(context, item,displayStyle);
			}else if (articleStyle.equals("8")) {
				ArticleLauncher.startTypedDetail(context, item,articleStyle);
			}
			LogUtil.debug("SubAdapter","SubAdapter-news-list-item-onClick-data-"+item);
			// The read is recorded under the same column name that was put into the item.
			ReadRecorder.getInstance().record(columName,MapUtil.getString(item,"fileID"));
		}
	}

	/**
	 * Only the top level is flattened, so nested objects and arrays are stored as their JSON text.
	 * Malformed input is logged and gives an empty map.
	 */
	private HashMap<String, String> parseJsonToMap(String jsonStr) {
		HashMap<String, String> map = new HashMap<String, String>();
		// 最外层解析
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(jsonStr);

			Iterator<?> keyIter = jsonObject.keys();
			String key;
			String value;
			while (keyIter.hasNext()) {
				key = keyIter.next().toString();
				value = jsonObject.get(key).toString();
				map.put(key, value);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return map;
	}

	public void setClickPosition(int clickPosition) {
		this.clickPosition = clickPosition;
	}

	public void setExtraData(HashMap item) {
		this.currentItem = item;
	}

	// 根据开始、结束时间计算直播/活动/投票/问答的状态和显示时间
	private HashMap<String, String> computeLivingStatus(HashMap<String, String> item, String columnStyle) {
		HashMap<String, String> livingStatusMap = new HashMap<String, String>();
		String startTimeStr = "";
		String endTimeStr = "";
		if ("living".equalsIgnoreCase(columnStyle)) {
			startTimeStr = item.get(liveStartTimeText);
			endTimeStr = item.get(liveEndTimeText);
		} else if ("active".equalsIgnoreCase(columnStyle)) {
			startTimeStr = item.get(activeKey);
			endTimeStr = item.get(activeEndKey);
		} else if ("vote".equalsIgnoreCase(columnStyle)) {// 投票
			startTimeStr = item.get(videoKey);
			endTimeStr = item.get(askKey);
		}else if("ask".equals(columnStyle)){//question

            startTimeStr = item.get(askStartKey);
            endTimeStr = item.get(askEndKey);
        }

		if (StringUtil.isEmpty(startTimeStr) || StringUtil.isEmpty(endTimeStr)) {
			return livingStatusMap;
		}

		LogUtil.debug("SubAdapter","SubAdapter-startTimeStr:"+startTimeStr+",endTimeStr:"+endTimeStr);

		// Now is parsed with the same "yyyy-MM-dd HH:mm" pattern as the start and end times, so
		// all three compare on the same format.
		Date nowDate = DateUtil.parseDate(DateUtil.getNowTime(), "yyyy-MM-dd HH:mm");
		Date startDate = DateUtil.parseDate(startTimeStr, "yyyy-MM-dd HH:mm");
		Date endDate = DateUtil.parseDate(endTimeStr, "yyyy-MM-dd HH:mm");

		if (startDate == null || endDate == null || !endDate.after(startDate)) {
			return livingStatusMap;
		}

		// Status "0" means not started, and showTime counts to the start. Status "1" means
		// running, and showTime counts to the end. Status "2" means ended and puts no showTime.
		String showTime;
		if (nowDate.before(startDate)) {// 直播未开始
			showTime = DateUtil.formatInterval(null, nowDate, startDate);
			livingStatusMap.put("livingStatus", "0");
			livingStatusMap.put("showTime", showTime);
			LogUtil.debug("SubAdapter","SubAdapter-sortLivingListData-1-"+showTime);
		} else if (nowDate.after(startDate) && nowDate.before(endDate)) {// 直播中
			showTime = DateUtil.formatInterval(null, nowDate, endDate);
			livingStatusMap.put("livingStatus", "1");
			livingStatusMap.put("showTime", showTime);
		} else if (nowDate.after(endDate)) {// 直播已结束
			showTime = DateUtil.formatInterval(null, nowDate, endDate);
			livingStatusMap.put("livingStatus", "2");
		}else {
			livingStatusMap.put("livingStatus", "");
		}

		return livingStatusMap;
	}

	public class ItemClickListener implements View.OnClickListener {
		TextView tvTitle;
		HashMap<String, String> currentItem;
		int position;

		public ItemClickListener(TextView tvTitle, HashMap<String, String> item, int position) {
			this.tvTitle = tvTitle;
			this.currentItem = item;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The clicked item and position are stored on the adapter before the article opens.
			setExtraData(currentItem);
			setClickPosition(position);
			com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment.isItemClicked =true;

			openArticle(tvTitle, currentItem);
		}
	}

	public class DetailClickListener implements View.OnClickListener {
		HashMap<String, String> currentItem;
		Bundle bundle;
		ImageView imageView;
		int position;

		public DetailClickListener(ImageView imageView, HashMap<String, String> item, int position, Bundle bundle) {
			this.currentItem = item;
			this.bundle = bundle;
			this.imageView = imageView;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			setExtraData(currentItem);
			setClickPosition(position);

			String rssId = MapUtil.getString(currentItem, "columnID");
			// The shared-element name is the columnID, which the detail screen must use for the
			// transition to match.
			ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create(imageView, MapUtil.getString(currentItem, "columnID")));//加载图片共享动画

			// While AccessGuard reports restricted, the tap does nothing.
			if (!AccessGuard.isRestricted()){
				int style = context.getResources().getInteger(R.integer.Subscribe_style);
				Intent intent = new Intent();
				// Subscribe_style 0 selects SubDetailActivityK. Any other value selects
				// NewSubDetailActivityK.
				if (style == 0) {
					LogUtil.info("zzz","SubDetailActivityK得到订阅的样式值："+style);
					intent.setClass(context, SubDetailActivityK.class);
				} else {
					LogUtil.info("zzz","NewSubDetailActivityK得到订阅的样式值："+style);
					intent.setClass(context, NewSubDetailActivityK.class);
				}

				intent.putExtra("cid", rssId);
				intent.putExtras(bundle);
				// startActivity with an options bundle exists only from API 16, so older devices
				// start without the transition.
				if (Build.VERSION.SDK_INT >= 16) {
					context.startActivity(intent, options.toBundle());
				} else {
					context.startActivity(intent);
				}
			}
		}
	}



	@Override
	public void onSubscribeClick(int position) {
		if (theme.isLogins) {
			// A logged-in account with no mobile number and a uType above 0 is sent to bind a
			// phone first, but only when isMustBingPhone is "1". The selection is not changed in
			// that case.
			if ((theme.getAccountInfo() != null
					&& StringUtil.isEmpty(theme.getAccountInfo().getMobile()) && theme.getAccountInfo().getuType()>0)
					&& context.getResources().getString(R.string.isMustBingPhone).equals("1")) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putBoolean("isBingPhone", true);
				bundle.putBoolean("isChangePhone", false);
				intent.putExtras(bundle);
				intent.setClass(context, NewRegisterActivity2.class);
				context.startActivity(intent);
				ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.please_bing_phone_msg));
			} else {
				// A tap toggles this entry's "state" between "true" and "false". Turning one off
				// clears selectedIds, so the ids are rebuilt from the loop below.
				if (recommendList.get(position).get("state").equals("true")) {
					recommendList.get(position).put("state", "false");
					selectedIds = "";
				} else {
					recommendList.get(position).put("state", "true");
				}

				for (int i = 0; i < recommendList.size(); i++) {
					if (recommendList.get(position).get("state").equals("true")) {
							selectedIds += "," + recommendList.get(position).get("id");
					}
				}

				if (selectedIds != null && !selectedIds.equals("")) {
					// Ids are appended as ",id", so the leading comma is removed. For example
					// ",12" becomes "12".
					if (selectedIds.substring(0, 1).equals(",")) {
						selectedIds = selectedIds.substring(1, selectedIds.length());
					}
					holder.subRecommendTv.setText(context.getResources().getString(R.string.sub_explore_finish));
					hasSelection = true;
				} else {
					hasSelection = false;
					holder.subRecommendTv.setText(context.getResources().getString(R.string.sub_explore_more));
				}

				recommendAdapter.notifyDataSetChanged();
			}
		} else {
			Intent intent = new Intent(context, NewLoginActivity.class);
			context.startActivity(intent);
			ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.please_login));
		}
	}



	public class ReminderClickListener implements View.OnClickListener {
		TextView tvReminder;
		HashMap<String, String> item;
		Date alarmTimeDate;

		public ReminderClickListener(TextView tvReminder, HashMap<String, String> item) {
			this.tvReminder = tvReminder;
			this.item = item;
			// The start time is parsed once, when the listener is built, from the live start
			// field.
			alarmTimeDate=DateUtil.parseDate(item.get(liveStartTimeText), "yyyy-MM-dd HH:mm");
		}

		@Override
		public void onClick(View v) {
			
			ReminderBean bean = new ReminderBean();
			// fileID and linkID must be integer strings for Integer.valueOf.
			bean.setFileId(Integer.valueOf(item.get("fileID")));
			bean.setLinkID(Integer.valueOf(item.get("linkID")));
			bean.setTitle(item.get("title"));
			bean.setAlarm(alarmTimeDate.getTime());
			// The reminder is keyed by fileID, so a second tap on the same item removes it.
			if (!ReminderHelper.hasReminder(context, Integer.valueOf(item.get("fileID")))) {
				// The alarm is set 2*60*1000 = 120000 ms before the start. A 10:00 start fires at
				// 09:58.
				ReminderHelper.addReminder(context, bean, alarmTimeDate.getTime()-2*60*1000);// 提前两分钟提醒
				ReminderManager.getInstance().add(bean);
				tvReminder.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
				ToastUtil.show(context.getApplicationContext(), ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
			} else {
				ReminderManager.getInstance().remove(bean);
				ReminderHelper.removeReminder(context,bean);
				tvReminder.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_add_alert));
				ToastUtil.show(context.getApplicationContext(), ReaderApplication.getInstace().getResources().getString(R.string.special_cancle_alert));
			}

		}

	}
}
